package gov.elretia.b4ufly2.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A data source (layer set) offered by the server; the user switches each one on or off.
 */
@Entity(tableName = "mapSources")
data class MapSource(
        @PrimaryKey @ColumnInfo(name = "mapSourceId") val id: String,
        val name: String,
        val description: String?,
        val imageUrl: String?,
        val isDefault: Boolean = false,
        var isEnabled: Boolean = false
) : MapConfigBase()
