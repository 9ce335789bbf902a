/*
 * Walks the app's first two starts with the servers running. The first goes from the splash to the
 * disclaimer, then Agree, then the map. The second, with the agreement already stored, goes from
 * the splash straight to the main screen.
 */
package gov.elretia.b4ufly2

import android.content.Context
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.airspace.map.MapFragment
import gov.elretia.b4ufly2.ui.start.DisclaimerActivity
import gov.elretia.b4ufly2.ui.start.SplashActivity
import gov.elretia.b4ufly2.utils.prefs.PrefsHelper
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start job, run as Android starts the app; it also writes each screen it shows to
 * target/screens (the README's start command).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun servers() = AppHarness.startServers()

    @Test
    fun splashShowsTheDisclaimerOnceThenGoesStraightToTheMap() {
        val splash = AppHarness.launch()
        assertTrue(splash is SplashActivity)
        AppHarness.screenshot(splash, "1-splash")
        // The splash moves on only after its two-second timer, so the main looper is advanced
        // before the next activity is asked for.
        AppHarness.idle(2000)
        val disclaimer = AppHarness.next(splash)!!
        assertTrue(disclaimer is DisclaimerActivity)
        AppHarness.screenshot(disclaimer, "2-disclaimer")
        assertTrue(AppHarness.texts(disclaimer.window.decorView).any { it.contains("advisory") })

        disclaimer.findViewById<android.view.View>(R.id.btnAgree).performClick()
        // Agree stores the choice in the shared preferences file named here. The second launch
        // below relies on that flag to skip the disclaimer.
        val sp = RuntimeEnvironment.getApplication().getSharedPreferences("gov.elretia.b4ufly2_prefs", Context.MODE_PRIVATE)
        assertTrue(PrefsHelper.getDisclaimerAgreed(sp))
        val main = AppHarness.next(disclaimer)!! as MainActivity
        // The map fragment is attached asynchronously, so this waits in real time. It then idles
        // another second before the screenshot so the map can draw.
        AppHarness.await { main.supportFragmentManager.fragments.any { it is MapFragment } }
        AppHarness.idle(1000)
        AppHarness.screenshot(main, "3-main")

        val again = AppHarness.launch()
        AppHarness.idle(2000)
        val mainAgain = AppHarness.next(again)
        assertTrue(mainAgain is MainActivity)
        // Back at once, before the sheet is laid out, leaves the map as any back does.
        mainAgain!!.onBackPressed()
    }
}
