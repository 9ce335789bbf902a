/*
 * Checks that the map loads the style the server serves, that the map settings dialog turns
 * sources on and switches styles, and that a server failure still leaves the map configured.
 * loaded tells styles apart by their background layer's colour and lists the style's sources,
 * skipping ids that start with "ac-". The tests await a given colour, since styles load
 * asynchronously. rows reads each visible row of the settings list as a name and a checked state,
 * with null for headers, and row finds one row, scrolling to the end of the list if it is not in
 * view. tap sends a down/up pair at (10, 10) of a view.
 */
package gov.elretia.b4ufly2.ui.airspace.map

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.MapSettingsDialogFragment
import gov.elretia.b4ufly2.ui.common.Loc
import com.mapbox.maps.extension.style.layers.getLayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The map takes the server's style, and the map settings dialog changes it (issue 7). */
@RunWith(AppTestRunner::class)
class MapStyleJobTest {

    /**
     * first throws NoSuchElementException if no MapFragment is attached.
     */
    private fun MainActivity.map() = supportFragmentManager.fragments.first { it is MapFragment } as MapFragment

    /** The loaded style's background colour (it tells the style apart) and its sources but the app's own. */
    private fun MapFragment.loaded(): Pair<String, List<String>>? = mapView.getMapboxMap().style?.let { style ->
        val paint = style.getLayer("background")?.properties?.get("paint") as JSONObject? ?: return null
        paint.getString("background-color") to style.styleSources.map { it.id }.filter { !it.startsWith("ac-") }
    }

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // The position (10, 10) is in the view's own coordinates, near its top left corner.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 10f, 10f, 0))
        AppHarness.idle(100)
    }

    /** Each visible row of the list: its name (or header title) and, for a style or source, its checked state. */
    private fun rows(list: RecyclerView): List<Pair<String, Boolean?>> = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        val toggle = row.findViewById<CompoundButton?>(R.id.mapSettingsSourceItemRadioButton)
            ?: row.findViewById<CompoundButton?>(R.id.mapSettingsSourceItemToggle)
        val name = row.findViewById<TextView?>(R.id.mapSettingsItemName) ?: row.findViewById(R.id.mapSettingsHeaderTitle)
        name.text.toString() to toggle?.isChecked
    }

    /** The row showing [name]; if it is not in view, the list is scrolled to its end first. */
    private fun RecyclerView.row(name: String): View {
        // A child's index among the list's children is also its index in rows(this), which is how
        // its name is found.
        val visible = { (0 until childCount).map { getChildAt(it) }.firstOrNull { rows(this)[indexOfChild(it)].first == name } }
        return visible() ?: run {
            // After scrolling to the last item the row must be in view, or the !! below throws.
            scrollToPosition(adapter!!.itemCount - 1)
            AppHarness.idle(100)
            visible()!!
        }
    }

    @Test
    fun mapLoadsTheServersCurrentStyleWithItsEnabledSourcesAndIsConfigured() {
        val map = AppHarness.openMain().map()
        // The light style's background is #F2F2EF; the dark one, picked below, is #2B2B2B.
        assertTrue(AppHarness.await { map.loaded()?.first == "#F2F2EF" })
        // Parks is not among the sources loaded by default.
        assertEquals(listOf("controlled_airspace", "special_use_airspace"), map.loaded()!!.second)
        // This view state is expected after a successful load; the server-down test expects 5002.
        assertEquals(5000, map.mapConfigViewModel.viewState.value)

        tap(map.mapView)
        // A tap on the map moves the selected location away from the default.
        assertNotEquals(Loc.defaultLocation, map.mapViewModel.selectedLocation.value)
    }

    @Test
    fun settingsDialogSwitchesASourceAndPicksAStyleTheMapThenLoads() {
        val main = AppHarness.openMain()
        val map = main.map()
        assertTrue(AppHarness.await { map.loaded()?.first == "#F2F2EF" })

        main.findViewById<View>(R.id.btnLayers).performClick()
        AppHarness.idle(500)
        // The dialog fragment is found by its tag "Map Settings".
        val dialog = main.supportFragmentManager.findFragmentByTag("Map Settings") as MapSettingsDialogFragment
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // At least six rows must be laid out before the first six are compared.
        assertTrue(AppHarness.await { list.childCount >= 6 })
        assertEquals(listOf("Map layers" to null, "Controlled Airspace" to true, "Parks" to false, "Special Use Airspace" to true,
            "Map styles" to null, "Light" to true), rows(list).take(6))

        // Turning Parks on adds its source to the map, after the two default sources.
        list.row("Parks").findViewById<View>(R.id.mapSettingsSourceItemToggle).performClick()
        assertTrue(AppHarness.await { rows(list).contains("Parks" to true) })
        // Picking Dark unchecks Light and makes the map load the dark style.
        list.row("Dark").findViewById<View>(R.id.mapSettingsSourceItemRadioButton).performClick()
        assertTrue(AppHarness.await { rows(list).containsAll(listOf("Light" to false, "Dark" to true)) })
        assertTrue(AppHarness.await { map.loaded()?.first == "#2B2B2B" })
        assertEquals(listOf("controlled_airspace", "special_use_airspace", "parks"), map.loaded()!!.second)

        // The defaults link in the "Map styles" header brings back the light style and checks
        // Light again.
        list.row("Map styles").findViewById<View>(R.id.mapSettingsHeaderDefaultsLink).performClick()
        assertTrue(AppHarness.await { map.loaded()?.first == "#F2F2EF" && rows(list).contains("Light" to true) })
    }

    @Test
    fun serverDownGivesTheErrorStateAndMaintenanceSnackbarWithTheMapStillConfigured() {
        AppHarness.serverDown {
            // The app is opened inside serverDown, so its requests at start fail.
            val main = AppHarness.openMain()
            val map = main.map()
            val message = main.getString(R.string.undergoing_maintenance_error)
            // The maintenance message appears in the window's text, from a snackbar.
            assertTrue(AppHarness.await { message in AppHarness.texts(main.window.decorView) })
            assertEquals(5002, map.mapConfigViewModel.viewState.value)

            tap(map.mapView)
            assertNotEquals(Loc.defaultLocation, map.mapViewModel.selectedLocation.value)
        }
    }
}
