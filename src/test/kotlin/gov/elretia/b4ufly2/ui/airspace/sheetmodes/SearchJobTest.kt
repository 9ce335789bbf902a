/*
 * Checks place search opened from the sheet's search button: typed queries list suggestions, a
 * pick moves the marker and the sheet shows that place's advisories, and picks are kept in a
 * recent-searches list. start opens the app before each test and waits for the search button and a
 * first marker. pick taps the first row whose texts contain the name, then waits until the sheet
 * shows "LAT: " with that latitude. The helpers look up the activity's views again on every call.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 4, search a place, from the app's start: the sheet's search button, suggestions from the
 * search SDK as the user types, a pick (suggestion, history row or current location) moving the
 * marker and showing that place's advisories; the history of picks; clear and cancel.
 */
@RunWith(AppTestRunner::class)
class SearchJobTest {

    private lateinit var main: MainActivity

    @Before
    fun start() {
        main = AppHarness.openMain()
        AppHarness.await { view(R.id.btnSearch) != null && AppHarness.marker(main) != null }
    }

    private fun texts() = AppHarness.texts(main.window.decorView)

    private fun view(id: Int) = main.findViewById<View>(id)

    private fun list(id: Int) = main.findViewById<RecyclerView>(id)

    /**
     * Only rows laid out as child views are returned, not every item of the adapter.
     */
    private fun rows(id: Int) = list(id).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Each row adds all its texts in order, so one row can add two names, as "Kitty Hawk" and
     * "27949" below.
     */
    private fun names(id: Int) = rows(id).flatMap { AppHarness.texts(it) }

    private fun openSearch() {
        view(R.id.btnSearch).performClick()
        AppHarness.idle(500)
    }

    private fun type(query: String) {
        main.findViewById<EditText>(R.id.searchViewText).setText(query)
        AppHarness.idle(100)
    }

    /** Taps the row named [name] of the list [id], then waits for the advisories at [latitude]. */
    private fun pick(id: Int, name: String, latitude: Double) {
        rows(id).first { name in AppHarness.texts(it) }.performClick()
        // The latitude is put in the text with Double's toString, so 36.0307 gives "LAT: 36.0307".
        assertTrue(AppHarness.await { "LAT: $latitude" in texts() })
    }

    @Test
    fun typedPlaceIsPickedMarkedWithItsAdvisoriesAndKeptInHistory() {
        openSearch()
        type("kill devil")
        // The suggestions for "kill devil" come in this order.
        assertEquals(listOf("Wright Brothers National Memorial", "Kill Devil Hills"), names(R.id.recyclerViewSearchResults))
        pick(R.id.recyclerViewSearchResults, "Kill Devil Hills", 36.0307)
        assertEquals(Point.fromLngLat(-75.676, 36.0307), AppHarness.marker(main))
        assertTrue("First Flight Airport (FFA) Class E" in texts())

        openSearch()
        type("dare")
        pick(R.id.recyclerViewSearchResults, "Dare County", 35.908)
        assertEquals(Point.fromLngLat(-75.676, 35.908), AppHarness.marker(main))
        assertTrue(AppHarness.await { "Dare County Regional Airport (MQI) Class E" in texts() })

        openSearch()
        // Recent searches list the latest pick first.
        assertEquals(listOf("Dare County", "Kill Devil Hills"), names(R.id.recyclerViewRecentSearches))
        pick(R.id.recyclerViewRecentSearches, "Kill Devil Hills", 36.0307)
        assertEquals(Point.fromLngLat(-75.676, 36.0307), AppHarness.marker(main))
        assertTrue(AppHarness.await { "First Flight Airport (FFA) Class E" in texts() })
    }

    @Test
    fun blankQueryFindsNothingClearEmptiesTheFieldCancelGoesBackToTheMarker() {
        val before = AppHarness.marker(main)
        openSearch()
        // A blank query still shows the results list, but with no items.
        type("   ")
        assertTrue(view(R.id.recyclerViewSearchResults).isShown)
        assertEquals(0, list(R.id.recyclerViewSearchResults).adapter!!.itemCount)

        type("kitty hawk")
        assertEquals(listOf("Kitty Hawk", "27949"), names(R.id.recyclerViewSearchResults))
        view(R.id.btnClearSearch).performClick()
        AppHarness.idle(100)
        // Clear empties the field, hides the results and shows the current-location row.
        assertEquals("", main.findViewById<EditText>(R.id.searchViewText).text.toString())
        assertFalse(view(R.id.recyclerViewSearchResults).isShown)
        assertTrue(view(R.id.currentLocation).isShown)

        // Cancel returns to marker mode and leaves the marker where it was before the search.
        view(R.id.btnCancel).performClick()
        AppHarness.idle(500)
        assertTrue(main.supportFragmentManager.fragments.any { it is MarkerModeFragment })
        assertFalse(main.supportFragmentManager.fragments.any { it is SearchModeFragment })
        assertEquals(before, AppHarness.marker(main))
    }

    @Test
    fun suggestionsStopAtTenAndHistoryKeepsTheFiveLatestPicks() {
        openSearch()
        type("united states")
        // The suggestions stop at ten items.
        assertEquals(10, list(R.id.recyclerViewSearchResults).adapter!!.itemCount)

        // Six places are picked, and the history keeps only the latest five, so Seattle drops out.
        listOf("Seattle" to 47.6062, "Georgetown" to 38.9097, "Golden Gate Bridge" to 37.8199,
            "Washington Dulles International Airport" to 38.9531, "Dare County" to 35.908, "Kitty Hawk" to 36.0646)
            .forEachIndexed { i, (name, latitude) ->
                if (i > 0) openSearch()
                type(name)
                pick(R.id.recyclerViewSearchResults, name, latitude)
            }

        openSearch()
        assertEquals(listOf("Kitty Hawk", "Dare County", "Washington Dulles International Airport", "Golden Gate Bridge", "Georgetown"),
            names(R.id.recyclerViewRecentSearches))
    }

    @Test
    fun currentLocationRowPinsTheDeviceFix() {
        openSearch()
        // A fix while search is open shows its coordinates in the current-location row.
        AppHarness.fix(35.92, -75.69)
        assertTrue("(35.92, -75.69)" in texts())
        // Tapping that row pins the fix as the marker and loads its advisories.
        view(R.id.currentLocation).performClick()
        assertTrue(AppHarness.await { "Dare County Regional Airport (MQI) Class E" in texts() })
        assertEquals(Point.fromLngLat(-75.69, 35.92), AppHarness.marker(main))
    }
}
