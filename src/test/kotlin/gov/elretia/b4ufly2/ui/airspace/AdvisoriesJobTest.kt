/*
 * Drives the app from its start under Robolectric and checks what the marker-mode sheet shows
 * after a map tap: controlled airspace with its expandable details and review form, open air, and
 * a failed request followed by a retry. Each test begins with openMainAtStartPoint, which waits
 * until the sheet shows the start point's advisories before any tap is made. Then tap centers the
 * camera on the target coordinates and sends a down/up pair to the middle of the map view. The
 * sheet, list and mapButton helpers look up the MarkerModeFragment or MapFragment again on every
 * call.
 */
package gov.elretia.b4ufly2.ui.airspace

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.airspace.map.MapFragment
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.MarkerModeFragment
import gov.elretia.b4ufly2.ui.web.BrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Advisories at a point (marker mode), from the app's start against the stand-in server: a tap on
 * the map places the marker and the sheet shows what the server answers for that point.
 */
@RunWith(AppTestRunner::class)
class AdvisoriesJobTest {

    @Test
    fun tapInControlledAirspaceShowsItsAdvisoriesDetailsAndReviewForm() {
        val main = openMainAtStartPoint()
        // The target point is given as latitude first; tap converts it to a Point in longitude,
        // latitude order.
        tap(main, 35.92, -75.70)
        assertTrue(AppHarness.await { sheetShows(main, "Dare County Regional Airport (MQI) Class E") })
        val sheet = AppHarness.texts(sheet(main))
        // The sheet's text for the longitude -75.70 is expected as "-75.7", with no trailing zero.
        assertTrue(sheet.containsAll(listOf("LAT: 35.92", "LONG: -75.7", "Controlled Airspace")))
        // Exactly one advisory row is expected for this point.
        assertEquals(1, list(main).childCount)
        // Controlled airspace shows the LAANC button and hides Notify & Fly; the open-air test
        // expects the reverse.
        assertTrue(mapButton(main, R.id.btnGetLAANC).isShown)
        assertFalse(mapButton(main, R.id.btnNotifyAndFly).isShown)

        val row = list(main).getChildAt(0)
        assertTrue(row.findViewById<View>(R.id.btnApplyDroneZone).isShown)
        val more = row.findViewById<TextView>(R.id.btnMoreCollapse)
        // The same button toggles its label between More and Less, and the second click below
        // hides the details again.
        more.performClick()
        assertEquals("Less", more.text.toString())
        assertTrue(AppHarness.texts(row.findViewById(R.id.itemDetails)).containsAll(listOf("LAANC: ", "Unavailable", "Ceiling: ", "0 ft")))
        more.performClick()
        assertEquals("More", more.text.toString())
        assertFalse(row.findViewById<View>(R.id.itemDetails).isShown)

        row.findViewById<View>(R.id.btnLearnMore).performClick()
        // The idle gives the dialog time to show, so that getLatestDialog returns it and not an
        // older one.
        AppHarness.idle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnFlagForReview).performClick()
        // nextStartedActivity returns the next intent the activity started; if none was started,
        // the component!! below throws.
        val form = shadowOf(main).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, form.component!!.className)
        assertEquals(BrowserActivity.FORM_TYPE.ADVISORY_REVIEW_FORM, form.getSerializableExtra("EXTRA_FORM_TYPE"))
        assertEquals("Dare County Regional Airport (MQI) Class E", form.getStringExtra("EXTRA_NAME"))
        assertEquals("facility", form.getStringExtra("EXTRA_TYPE"))
        assertEquals("1102", form.getStringExtra("EXTRA_ID"))
        // The latitude travels as a string extra, so it is parsed and compared with a tolerance of
        // 1e-6.
        assertEquals(35.92, form.getStringExtra("EXTRA_LAT")!!.toDouble(), 1e-6)
    }

    @Test
    fun tapInOpenAirShowsClearSkiesAndNotifyAndFly() {
        val main = openMainAtStartPoint()
        tap(main, 35.0, -76.5)
        assertTrue(AppHarness.await { sheetShows(main, "Clear Skies") })
        assertTrue(AppHarness.texts(sheet(main)).contains("No advisories for this location."))
        assertEquals(0, list(main).childCount)
        assertFalse(mapButton(main, R.id.btnGetLAANC).isShown)
        assertTrue(mapButton(main, R.id.btnNotifyAndFly).isShown)
    }

    @Test
    fun serverDownShowsTheErrorViewAndRetryAsksAgainForThePoint() {
        val main = openMainAtStartPoint()
        AppHarness.serverDown {
            tap(main, 35.78, -75.95)
            assertTrue(AppHarness.await { sheetShows(main, "Could not load advisories") })
        }
        sheet(main).findViewById<View>(R.id.btnRetry).performClick()
        assertTrue(AppHarness.await { sheetShows(main, "R-5314 Dare County Range") })
        assertTrue(AppHarness.texts(sheet(main)).contains("Restricted Operations"))
        assertFalse(AppHarness.texts(sheet(main)).contains("Could not load advisories"))
        assertFalse(mapButton(main, R.id.btnGetLAANC).isShown)
        assertFalse(mapButton(main, R.id.btnNotifyAndFly).isShown)
    }

    /** The app's start, until the sheet shows the advisories of the start point (First Flight Airport). */
    private fun openMainAtStartPoint(): MainActivity = AppHarness.openMain().also { main ->
        assertTrue(AppHarness.await { sheetShows(main, "First Flight Airport (FFA) Class E") })
    }

    /** A user's tap on the map at that point (the map moved so that the point is at its center). */
    private fun tap(main: MainActivity, latitude: Double, longitude: Double) {
        // single() throws unless exactly one MapFragment is attached.
        val mapView = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single().mapView
        // With zero padding the camera center falls on the view's center, which is where x and y
        // below point.
        mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(Point.fromLngLat(longitude, latitude))
            .padding(EdgeInsets(0.0, 0.0, 0.0, 0.0)).build())
        val x = mapView.width / 2f
        val y = mapView.height / 2f
        // Both events share the same down time, and the up event comes 50 ms after the down.
        val now = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * requireView throws if the fragment's view has not been created yet.
     */
    private fun sheet(main: MainActivity): View =
        main.supportFragmentManager.fragments.filterIsInstance<MarkerModeFragment>().single().requireView()

    /**
     * any() returns false rather than throwing while no MarkerModeFragment is attached, so this
     * can be polled inside await.
     */
    private fun sheetShows(main: MainActivity, text: String) =
        main.supportFragmentManager.fragments.filterIsInstance<MarkerModeFragment>().any { AppHarness.texts(it.requireView()).contains(text) }

    private fun list(main: MainActivity): RecyclerView = sheet(main).findViewById(R.id.recyclerView)

    /**
     * The LAANC and Notify & Fly buttons are looked up in the map fragment's view, not in the
     * sheet.
     */
    private fun mapButton(main: MainActivity, id: Int): View =
        main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single().requireView().findViewById(id)
}
