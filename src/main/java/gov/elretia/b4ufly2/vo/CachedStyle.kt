/*
 * Room entity for the cachedStyle table, keyed by map id and holding style text.
 */
package gov.elretia.b4ufly2.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cachedStyle")
data class CachedStyle(
        @PrimaryKey @ColumnInfo(name = "mapId") val id: String,
        val style: String
) : MapConfigBase()
