/*
 * Checks the no-internet views and the location permission flow by driving Robolectric's shadows
 * in place of real system services. The network test clears the active network info and calls
 * onLost on every registered callback, then restores the saved info and calls onAvailable.
 * noInternetShown counts as shown only when the state card's title and the sheet's first tip are
 * both in the window's text. The location tests answer the permission request by hand and feed
 * fixes through AppHarness.fix, and the last test checks that a RationaleDialogFragment is gone
 * after its host activity is recreated.
 */
package gov.elretia.b4ufly2.ui.airspace

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.mapbox.geojson.Point
import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.common.permissions.RationaleDialogFragment
import gov.elretia.b4ufly2.ui.common.permissions.model.Rationale
import gov.elretia.b4ufly2.ui.start.DisclaimerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import permissions.dispatcher.PermissionRequest

/**
 * Jobs 11 and 12 from the app's start: the no-internet state as the system reports the network
 * (Robolectric's connectivity shadow calling the registered callbacks), and the location
 * permission, its rationale and the first GPS fix (Robolectric's location shadow).
 */
@RunWith(AppTestRunner::class)
class NoInternetAndLocationJobTest {

    /** Both no-internet views: the state card (its title) and the bottom sheet (its first tip). */
    private fun noInternetShown(main: MainActivity) = AppHarness.texts(main.window.decorView).let {
        // Both strings must be present; either one alone gives false.
        main.getString(R.string.no_internet_title) in it && main.getString(R.string.tip_near_aircraft) in it
    }

    @Test
    fun lostNetworkShowsTheNoInternetViewsUntilItIsBackAfterRetry() {
        val main = AppHarness.openMain()
        val connectivityManager = main.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(connectivityManager)
        // The Network and its info are saved first, because the callbacks need the same Network
        // and the restore below needs the original info.
        val network = connectivityManager.activeNetwork!!
        val online = connectivityManager.activeNetworkInfo
        assertFalse(noInternetShown(main))

        // With no active network info, any query the app makes finds no connection, matching the
        // onLost call that follows.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        // The idle lets the work posted by the callbacks run before the views are read.
        AppHarness.idle(100)
        assertTrue(noInternetShown(main))

        main.binding.content.noInternet.btnRetry.performClick()
        // After Retry exactly one callback is still registered, so the retry must not add a second
        // one.
        assertEquals(1, connectivity.networkCallbacks.size)
        connectivity.setActiveNetworkInfo(online)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        AppHarness.idle(100)
        assertFalse(noInternetShown(main))
    }

    @Test
    fun grantedLocationFirstFixPlacesTheMarkerWithItsAdvisories() {
        val main = AppHarness.openMain()
        // lastRequestedPermission is the request the activity made on its launch.
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)

        // The permission is granted in the shadow first so permission checks agree, then the
        // result is delivered to the activity by hand.
        shadowOf(main.application).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppHarness.fix(35.92, -75.69)
        // The first fix places the marker there; Point takes longitude before latitude.
        assertEquals(Point.fromLngLat(-75.69, 35.92), AppHarness.marker(main))
        assertTrue(AppHarness.await { "Dare County Regional Airport (MQI) Class E" in AppHarness.texts(main.window.decorView) })

        // A second fix at another place, a second later, leaves the marker at the first fix.
        AppHarness.idle(1000)
        AppHarness.fix(36.0307, -75.676)
        assertEquals(Point.fromLngLat(-75.69, 35.92), AppHarness.marker(main))
    }

    @Test
    fun rationaleDialogExplainsThenThePermissionIsAsked() {
        val app = RuntimeEnvironment.getApplication()
        // With the rationale flag set before launch, the app shows its rationale dialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val main = AppHarness.openMain()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The dialog's texts in order: title, body, then the OK button.
        assertEquals(listOf(main.getString(R.string.permission_location_rationale_title),
            main.getString(R.string.permission_location_rationale_body), "OK"),
            AppHarness.texts(dialog.window!!.decorView))
        // The permission has already been requested while the rationale dialog is showing.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(main).lastRequestedPermission.requestedPermissions)

        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        AppHarness.idle(100)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rationaleDialogFragmentClosesWhenItsActivityIsRecreated() {
        // DisclaimerActivity serves only as a host for the dialog fragment.
        val controller = Robolectric.buildActivity(DisclaimerActivity::class.java).setup()
        // The request and listener do nothing; only the fragment's life across recreation is
        // checked.
        val request = object : PermissionRequest { override fun proceed() {}; override fun cancel() {} }
        val listener = object : RationaleDialogFragment.OnClickListener { override fun onClick(which: Int) {} }
        RationaleDialogFragment.newInstance(Rationale("Location", "Why", "Enable", request), listener)
            .show(controller.get().supportFragmentManager, "rationale")
        AppHarness.idle(100)
        // recreate destroys the activity and builds a new one, and the new fragment manager must
        // hold no RationaleDialogFragment.
        controller.recreate()
        AppHarness.idle(100)
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is RationaleDialogFragment })
    }
}
