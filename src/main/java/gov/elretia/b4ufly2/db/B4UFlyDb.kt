package gov.elretia.b4ufly2.db

import androidx.room.RoomDatabase

/**
 * Room generates the implementation of this abstract class and of mapConfigDao().
 */
abstract class B4UFlyDb : RoomDatabase() {

    abstract fun mapConfigDao(): MapConfigDao

}
