/*
 * Runs MapConfigDao against a fresh in-memory Room database for each test. It checks how
 * insertMapConfig merges a new config with the stored one. Rows the new config lacks are removed,
 * and the user's current style and enabled sources survive. A lost current style falls back to the
 * first style listed, and null clears both tables.
 */
package gov.elretia.b4ufly2.db

import android.app.Application
import androidx.room.Room
import gov.elretia.b4ufly2.vo.MapConfig
import gov.elretia.b4ufly2.vo.MapSource
import gov.elretia.b4ufly2.vo.MapStyle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapConfigDaoTest {

    private lateinit var db: B4UFlyDb
    private lateinit var dao: MapConfigDao

    @Before
    fun setUp() {
        // Main-thread queries are allowed because the tests call the DAO directly inside
        // runBlocking on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), B4UFlyDb::class.java)
            .allowMainThreadQueries().build()
        dao = db.mapConfigDao()
    }

    @After
    fun tearDown() = db.close()

    private fun style(id: String) = MapStyle(id, id, null, null, false)
    private fun source(id: String, enabled: Boolean = false) = MapSource(id, id, null, null, false, enabled)
    /**
     * Returns the ids of every style flagged current, so the tests can see both the one-current
     * and the none-current cases.
     */
    private fun current() = runBlocking { dao.getAllMapStylesList().filter { it.isCurrent }.map { it.id } }

    @Test
    fun insertMapConfigKeepsTheUsersChoicesAndDropsWhatTheConfigNoLongerHas() = runBlocking {
        dao.insertMapConfig(MapConfig(listOf(style("a"), style("b")), listOf(source("s1"), source("s2", true))))
        assertEquals(listOf("a"), current())

        // The user picks b and enables s1. The next config then sends s1 disabled and drops a and
        // s2, so the asserts show which choices outlive a refresh.
        dao.updateStyleAndMoveEnabledFlag("b")
        dao.updateSource(source("s1", true))
        dao.insertMapConfig(MapConfig(listOf(style("b"), style("c")), listOf(source("s1"), source("s3", true))))

        assertEquals(listOf("b", "c"), dao.getAllMapStylesList().map { it.id }.sorted())
        assertEquals(listOf("b"), current())
        assertEquals(listOf("s1", "s3"), dao.getMapSourcesList().map { it.id }.sorted())
        assertEquals(listOf("s1", "s3"), dao.getAllMapSourcesList().map { it.id }.sorted())
    }

    @Test
    fun insertMapConfigFallsBackToTheFirstStyleWhenTheCurrentOneIsGone() = runBlocking {
        dao.insertMapConfig(MapConfig(listOf(style("a"), style("b")), emptyList()))
        // The current style a is missing from the second config, so c, listed first, becomes
        // current even though b is also present.
        dao.insertMapConfig(MapConfig(listOf(style("c"), style("b")), emptyList()))
        assertEquals(listOf("c"), current())
    }

    @Test
    fun nullConfigEmptiesBothTables() = runBlocking {
        dao.insertMapConfig(MapConfig(listOf(style("a")), listOf(source("s1"))))
        dao.insertMapConfig(null)
        assertTrue(dao.getAllMapStylesList().isEmpty())
        assertTrue(dao.getAllMapSourcesList().isEmpty())
    }

    @Test
    fun updateStyleAndMoveEnabledFlagLeavesExactlyTheGivenStyleCurrent() = runBlocking {
        dao.insertMapConfig(MapConfig(listOf(style("a"), style("b"), style("c")), emptyList()))
        dao.updateStyleAndMoveEnabledFlag("c")
        assertEquals(listOf("c"), current())
        // An id with no row clears the flag on every style without setting one, which leaves no
        // current style.
        dao.updateStyleAndMoveEnabledFlag("unknown")
        assertEquals(emptyList<String>(), current())
    }
}
