/*
 * Checks two repository paths end to end. First, the map config is fetched, stored and read back,
 * and its current style id and source CSV are turned into a style spec. Second, advisories are
 * fetched for points inside, near and far from airspace areas and judged by their overview text.
 */
package gov.elretia.b4ufly2.repository

import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import gov.elretia.b4ufly2.di.AppModule
import gov.elretia.b4ufly2.ui.common.Loc
import gov.elretia.b4ufly2.ui.common.toPoint
import gov.elretia.b4ufly2.vo.Advisories
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * AtlasRepository against the running airspace stand-in, through the service and database that
 * di/AppModule builds for the app.
 */
@RunWith(AppTestRunner::class)
class AtlasRepositoryTest {
    private val repository = AppModule().run {
        // startServers runs before the service is built so that the b4ufly.apiBaseUrl property it
        // sets is already in place.
        AppHarness.startServers()
        AtlasRepository(provideKittyhawkService(provideOkHttpClientBasic(provideLoggingInterceptor())),
            provideMapConfigDao(provideDb(RuntimeEnvironment.getApplication())))
    }

    /** The style spec's source ids and layer ids, as the map would read them. */
    private fun spec(style: String, sources: String): Pair<Set<String>, List<String>> = runBlocking {
        // The spec is read as a plain map. Source ids are the keys of its sources object, and
        // layer ids come in order from its layers list.
        val body = repository.fetchStyleSpec(style, sources).body() as Map<*, *>
        (body["sources"] as Map<*, *>).keys.map { it as String }.toSet() to
            (body["layers"] as List<*>).map { (it as Map<*, *>)["id"] as String }
    }

    /** The advisories answer for a point, with the body AirspaceViewModel sends. */
    private fun advisories(latitude: Double, longitude: Double): Advisories = runBlocking {
        val geometry = Advisories.Geometry("geojson", Loc(latitude, longitude).toPoint().toJson())
        val body = geometry.toGeoJson().toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        repository.fetchAdvisories(body).await().body()!!.data
    }

    @Test
    fun mapConfigIsStoredWithOneCurrentStyleAndItsSpecHoldsTheEnabledSources() = runBlocking {
        val response = repository.fetchMapConfig()
        assertTrue(response.isSuccessful)
        repository.insertMapConfig(response.body()!!.data)

        val stored = repository.getMapConfig()
        // One stored style is reported, with id light. The enabled source ids come joined by a
        // comma with no spaces.
        assertEquals("light", stored.currentStyleId)
        assertEquals(1, stored.styles.size)
        assertEquals("controlled_airspace,special_use_airspace", stored.mapSourcesIdsCSV)
        assertTrue(stored.sources.all { it.imageUrl!!.startsWith(System.getProperty("b4ufly.apiBaseUrl") + "images/") })

        val (sources, layers) = spec(stored.currentStyleId, stored.mapSourcesIdsCSV)
        assertEquals(setOf("controlled_airspace", "special_use_airspace"), sources)
        assertEquals("background", layers.first())
        // A source not enabled in the stored config can still be requested by id, and an empty CSV
        // yields a spec with no sources.
        assertEquals(setOf("parks") to listOf("background", "parks-fill"), spec("dark", "parks"))
        assertTrue(spec("dark", "").first.isEmpty())
    }

    @Test
    fun overviewFollowsTheMostRestrictiveAreaHoldingThePoint() {
        // This point lies inside a controlled area. Its single advisory is at distance 0, with a
        // LAANC detail first and one nearby airport.
        val controlled = advisories(36.07103, -75.71526)
        assertEquals("Controlled Airspace", controlled.overview.shortText)
        val facility = controlled.advisories.single()
        assertEquals("facility", facility.type)
        assertEquals(0.0, facility.distance.value, 0.0)
        assertEquals("LAANC", facility.details[0].key)
        assertEquals(listOf("FFA"), controlled.airports)

        assertEquals("Restricted Operations", advisories(35.78, -75.95).overview.shortText)

        // This point is outside every area but close to one, so the single advisory's distance
        // must fall between 2 and 3.5 km.
        val near = advisories(35.78, -75.82)
        assertEquals("Proceed with Caution", near.overview.shortText)
        assertTrue(near.advisories.single().distance.value in 2000.0..3500.0)

        val clear = advisories(36.5, -76.5)
        assertEquals("Clear Skies", clear.overview.shortText)
        assertTrue(clear.advisories.isEmpty())
    }
}
