/*
 * Stores map configuration through Room: map sources, map styles and cached style JSON keyed by
 * map id. Screens can observe sources and styles as LiveData, and one-off work can read them as
 * suspend lists. insertMapConfig replaces both tables with a MapConfig's contents. While doing so
 * it keeps each existing row's isCurrent or isEnabled flag, matched by id.
 * updateStyleAndMoveEnabledFlag rewrites every style so that only the chosen one is current.
 */
package gov.elretia.b4ufly2.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import gov.elretia.b4ufly2.vo.CachedStyle
import gov.elretia.b4ufly2.vo.MapConfig
import gov.elretia.b4ufly2.vo.MapSource
import gov.elretia.b4ufly2.vo.MapStyle

@Dao
abstract class MapConfigDao  {

    @Query("SELECT * FROM mapSources ORDER BY mapSources.mapSourceId")
    abstract fun getMapSources(): LiveData<List<MapSource>>

    @Query("SELECT * FROM mapSources ORDER BY mapSources.mapSourceId")
    abstract fun getMapConfigBase(): LiveData<List<MapSource>>

    /**
     * Room stores booleans as 0/1, so the bare WHERE isEnabled keeps only enabled sources.
     */
    @Query("SELECT * FROM mapSources WHERE isEnabled")
    abstract suspend fun getMapSourcesList(): List<MapSource>

    @Query("SELECT * FROM mapSources")
    abstract suspend fun getAllMapSourcesList(): List<MapSource>

    @Update
    abstract suspend fun updateSource(mapSource: MapSource)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSources(mapSources: List<MapSource>)

    @Query("DELETE FROM mapSources")
    abstract suspend fun deleteAllSource()

    @Query("SELECT * FROM mapStyles")
    abstract fun getMapStyles(): LiveData<List<MapStyle>>

    @Query("SELECT * FROM mapStyles")
    abstract suspend fun getAllMapStylesList(): List<MapStyle>

    @Query("SELECT * FROM mapStyles WHERE isCurrent")
    abstract suspend fun getMapStylesList(): List<MapStyle>

    /**
     * Reads the cachedStyle table, not mapStyles, and returns null when no row has that mapId.
     */
    @Query("SELECT style FROM cachedStyle WHERE mapId = :styleId")
    abstract suspend fun getMapStyleById(styleId: String) : String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStyles(mapStyles: List<MapStyle>)

    @Update
    abstract suspend fun updateStyle(mapStyle: MapStyle)

    @Query("DELETE FROM mapStyles")
    abstract suspend fun deleteAllStyles()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStyle(style: CachedStyle)

    /**
     * Running as one transaction keeps each delete and its re-insert together as a single unit.
     */
    @Transaction
    open suspend fun insertMapConfig(config: MapConfig?) {

        // insert map style data
        val styleList: MutableList<MapStyle> = mutableListOf()
        // This snapshot must be read before deleteAllStyles, or the user's current choice would be
        // lost.
        val allStyles: List<MapStyle> = getAllMapStylesList()
        var hasValidCurrent = false

        // A null config, or null styles, skips the loop, so the style table ends up emptied.
        config?.styles?.forEach { mapStyle ->
            allStyles.find { mapStyle.id == it.id }?.let{
                // Only the isCurrent flag comes from the stored row; name, description and image
                // come from the config.
                val isCurrent: Boolean =  it.isCurrent
                styleList.add(MapStyle(mapStyle.id, mapStyle.name, mapStyle.description, mapStyle.imageUrl, isCurrent))
                if (isCurrent) {
                    hasValidCurrent = true
                }
            } ?: let {
                styleList.add(mapStyle)
            }
        }

        // hasValidCurrent only counts flags carried over from stored rows. For example, if stored
        // style B was not current and the config holds new A then B, A at index 0 becomes current.
        if (hasValidCurrent == false && styleList.isNotEmpty()) {
            styleList[0].isCurrent = true
        }
        deleteAllStyles()
        insertStyles(styleList)

        //insert map source data
        val sourceList: MutableList<MapSource> = mutableListOf()
        val allSourcesList: List<MapSource> = getAllMapSourcesList()

        // Sources keep their stored isEnabled by id, but unlike styles nothing forces at least one
        // to be enabled.
        config?.sources?.forEach { mapSource ->
            allSourcesList.find { mapSource.id == it.id }
                ?.let {
                    val isEnabled: Boolean =  it.isEnabled
                    sourceList.add(MapSource(mapSource.id, mapSource.name, mapSource.description, mapSource.imageUrl, mapSource.isDefault, isEnabled))
                }
                ?: let {
                    sourceList.add(mapSource)
                }
        }

        deleteAllSource()
        insertSources(sourceList)
    }

    @Transaction
    open suspend fun updateStyleAndMoveEnabledFlag(mapStyleId: String) {
        //move the current
        val allStyles = getAllMapStylesList()
        val styleList = mutableListOf<MapStyle>()
        for (mapStyle in allStyles) {
            // If no style has mapStyleId, every style is written with isCurrent false.
            if (mapStyleId == mapStyle.id) {
                styleList.add(MapStyle(mapStyle.id, mapStyle.name, mapStyle.description, mapStyle.imageUrl, true))
            } else {
                styleList.add(MapStyle(mapStyle.id, mapStyle.name, mapStyle.description, mapStyle.imageUrl, false))
            }
        }
        // With REPLACE and unchanged ids, this overwrites the existing rows instead of adding new
        // ones.
        insertStyles(styleList)
    }

    suspend fun insertStyle(styleId: String, jsonStyle: String) {
        insertStyle(CachedStyle(styleId, jsonStyle))
    }

}
