/*
 * Room database with one table for each of the three entities, at version 1 without schema export,
 * exposing a single DAO.
 */
package gov.elretia.b4ufly2.db

import androidx.room.Database
import androidx.room.RoomDatabase
import gov.elretia.b4ufly2.vo.CachedStyle
import gov.elretia.b4ufly2.vo.MapSource
import gov.elretia.b4ufly2.vo.MapStyle

@Database(entities = [MapSource::class, MapStyle::class, CachedStyle::class], version = 1, exportSchema = false)
abstract class B4UFlyDb : RoomDatabase() {

    abstract fun mapConfigDao(): MapConfigDao

}
