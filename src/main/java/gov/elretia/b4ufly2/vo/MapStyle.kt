package gov.elretia.b4ufly2.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A map style offered by the server; exactly one row is current.
 */
@Entity(tableName = "mapStyles")
data class MapStyle(
        @PrimaryKey val id: String,
        val name: String,
        val description: String?,
        val imageUrl: String?,
        var isCurrent: Boolean = false
) : MapConfigBase()
