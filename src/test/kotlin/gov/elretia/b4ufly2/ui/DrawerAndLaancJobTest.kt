/*
 * Each test starts through AppHarness.openMain and clears the intents that the start left. It then
 * clicks a control and reads the next started activity's intent from Robolectric's shadow. The
 * drawer test draws frames so the slide animation can finish before the open state is checked.
 */
package gov.elretia.b4ufly2.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.airspace.GetLaancActivity
import gov.elretia.b4ufly2.ui.web.BrowserActivity
import gov.elretia.b4ufly2.utils.AloftLinker
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's items, Get LAANC, the web form screen and GetLaancActivity, from the app's start. */
@RunWith(AppTestRunner::class)
class DrawerAndLaancJobTest {

    @Test
    fun menuButtonOpensTheDrawerWhoseItemsOpenTheirPagesAndTheSubmissionForm() {
        val main = AppHarness.openMain()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Starting the app leaves started intents queued on the shadow. Clearing them makes
        // nextStartedActivity below return only what the clicks start.
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<View>(R.id.btnDrawer).performClick()
        frames(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        val pages = mapOf(R.id.faqs to "/faq/", R.id.terms to "/terms", R.id.resources to "/resources/",
            R.id.aboutKh to "/about-partner/", R.id.aboutFaa to "/about-faa/", R.id.contactUs to "/contact/",
            R.id.leaveReview to "details?id=gov.elretia.b4ufly2")
        // Each item must start an ACTION_VIEW intent whose URL ends with its path; the host part
        // of the URL is not checked.
        for ((item, page) in pages) {
            main.findViewById<View>(item).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.dataString!!.endsWith(page))
        }
        frames(main)
        // Tapping the items closes the drawer; frames are drawn first so the closing slide can
        // end.
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START))

        main.findViewById<View>(R.id.data_submission).performClick()
        val form = AppHarness.next(main) as BrowserActivity
        assertEquals("36.07103", form.intent.getStringExtra(BrowserActivity.EXTRA_LAT))
        assertEquals("-75.71526", form.intent.getStringExtra(BrowserActivity.EXTRA_LONG))
        assertEquals("https://www.dataforms.example/b4ufly-data-submission-form",
            shadowOf(form.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun getLaancFabProbesTheStoreOffTheMainThreadAndOpensTheClassicLink() {
        val main = AppHarness.openMain()
        // The button may appear only after the map's data loads, so the search walks only shown
        // views and waits for it.
        assertTrue(AppHarness.await { shown(main.window.decorView, R.id.btnGetLAANC) != null })
        shadowOf(main).clearNextStartedActivities()
        shown(main.window.decorView, R.id.btnGetLAANC)!!.performClick()
        var intent: Intent? = null
        // The click starts its intent only after work off the main thread. So this polls in real
        // time and keeps the intent once it appears.
        assertTrue(AppHarness.await { shadowOf(main).nextStartedActivity?.also { intent = it } != null })
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(AloftLinker.classicDeepLink, intent!!.data)
    }

    @Test
    fun flagForReviewOpensTheReviewFormAndFillsItsFieldsWhenThePageFinishes() {
        val main = AppHarness.openMain()
        // Advisory cards appear once the advisories answer returns, so the wait is for a Learn
        // More button inside the list.
        assertTrue(AppHarness.await { main.findViewById<RecyclerView>(R.id.recyclerView)?.findViewById<View>(R.id.btnLearnMore) != null })
        main.findViewById<RecyclerView>(R.id.recyclerView).findViewById<View>(R.id.btnLearnMore).performClick()
        AppHarness.idle(300)
        shadowOf(main).clearNextStartedActivities()
        // Learn More opens a dialog, so its Flag for Review button is found through the latest
        // dialog rather than the activity's views.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnFlagForReview).performClick()
        val form = AppHarness.next(main) as BrowserActivity
        val web = shadowOf(form.findViewById<WebView>(R.id.webView))
        assertEquals("https://www.dataforms.example/b4ufly-advisory-review-web", web.lastLoadedUrl)

        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand to
        // run the script that fills the form.
        web.webViewClient.onPageFinished(form.findViewById(R.id.webView), web.lastLoadedUrl)
        val id = form.intent.getStringExtra(BrowserActivity.EXTRA_ID)!!
        assertTrue(id.toInt() > 0)
        // The id passes through JSONObject.quote, so the script receives it as a quoted, escaped
        // string literal.
        assertEquals("var id = document.getElementById('input_23_24').value=" + JSONObject.quote(id) + ";", web.lastEvaluatedJavascript)
    }

    @Test
    fun getLaancScreenShowsItsTextItsButtonOpensTheAppOrItsStorePageAndCloseFinishes() {
        AppHarness.startServers()
        val screen = Robolectric.buildActivity(GetLaancActivity::class.java).setup().get()
        assertTrue(screen.findViewById<TextView>(R.id.txtLAANC).text.contains("LAANC"))
        screen.findViewById<View>(R.id.btnGetLAANC).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        // With no app handling the deep link, the button opens the store URL and the screen
        // finishes.
        assertEquals(AloftLinker.acStoreURL.toString(), intent.dataString)
        assertTrue(screen.isFinishing)

        // Registering an activity with a view filter for the deep link's scheme makes the package
        // manager report the app as installed. The next screen then opens the deep link instead of
        // the store.
        val app = ComponentName(AloftLinker.acDeepLink.scheme!!, "Main")
        shadowOf(screen.packageManager).apply { addActivityIfNotPresent(app) }.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(AloftLinker.acDeepLink.scheme)
        })
        val installed = Robolectric.buildActivity(GetLaancActivity::class.java).setup().get()
        installed.findViewById<View>(R.id.btnGetLAANC).performClick()
        assertEquals(AloftLinker.acDeepLink, shadowOf(installed).nextStartedActivity.data)

        val closed = Robolectric.buildActivity(GetLaancActivity::class.java).setup().get()
        closed.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(closed.isFinishing)
    }

    /** Draws the screen frame by frame for a while, as the display would, so the drawer's slide runs. */
    private fun frames(activity: Activity) {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Forty frames 16 ms apart give about 640 ms of animation time.
        repeat(40) { activity.window.decorView.draw(canvas); AppHarness.idle(16) }
    }

    /**
     * Depth-first search for a shown view with this id. Unlike findViewById, it skips hidden
     * subtrees.
     */
    private fun shown(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), id) }
        else -> null
    }
}
