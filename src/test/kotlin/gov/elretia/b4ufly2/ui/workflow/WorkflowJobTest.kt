package gov.elretia.b4ufly2.ui.workflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import gov.elretia.b4ufly2.AppHarness
import gov.elretia.b4ufly2.AppTestRunner
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.NFModeFragment
import gov.elretia.b4ufly2.utils.AloftLinker
import gov.elretia.b4ufly2.utils.prefs.PrefsHelper
import gov.elretia.b4ufly2.utils.prefs.WORKFLOW_ONBOARDING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pre-flight workflow, started by the map's Checklists button, driven through its Compose tree. */
@RunWith(AppTestRunner::class)
class WorkflowJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("gov.elretia.b4ufly2_prefs", Context.MODE_PRIVATE)

    private var opened: ActivityController<WorkflowActivity>? = null

    /** Taps Checklists and starts the workflow it asks for, the one shown before gone as Android does once it finished. */
    private fun openWorkflow(main: MainActivity): Pair<WorkflowActivity, Intent> {
        opened?.pause()?.stop()?.destroy()
        main.findViewById<View>(R.id.btnChecklists).performClick()
        val intent = shadowOf(main).nextStartedActivity
        opened = Robolectric.buildActivity(WorkflowActivity::class.java, intent).setup()
        return opened!!.get() to intent
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    private fun scrollDown() = compose.onNode(hasScrollAction()).performTouchInput { swipeUp(startY = centerY, endY = top) }

    /** The address of the next page or app the workflow opened (other started intents, as the map's permission request, passed over). */
    private fun openedUri(activity: Activity): String? {
        var started: Intent? = null
        AppHarness.await { started = shadowOf(activity).nextStartedActivity; started?.action == Intent.ACTION_VIEW }
        return started?.dataString
    }

    /** Hands the finished workflow's result back to the map, as Android does. */
    private fun returnResult(main: MainActivity, workflow: WorkflowActivity, intent: Intent) {
        assertTrue(workflow.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(workflow).resultCode, shadowOf(workflow).resultIntent)
        AppHarness.idle(1000)
    }

    @Test
    fun firstRunGoesThroughOnboardingToNotifyAndFlyThenSkipsOnboarding() {
        val main = AppHarness.openMain()
        val (first, intent) = openWorkflow(main)

        compose.onNodeWithText("Getting started").assertExists()
        compose.onNodeWithText("BACK").assertIsNotEnabled()
        click(">> Register online")
        assertEquals("https://faadronezone-access.faa.gov/", openedUri(first))
        compose.onAllNodesWithContentDescription("checkbox").apply { get(0).performClick(); get(1).performClick() }
        scrollDown()
        compose.onAllNodesWithContentDescription("checkbox")[2].performClick()
        click(">> Where to take the test")
        val trust = ShadowDialog.getLatestDialog()
        trust.findViewById<View>(R.id.btnPilotInstituteImage).performClick()
        assertEquals("https://trust.pilotinstitute.com/", openedUri(first))
        trust.findViewById<View>(R.id.btnOtherProviders).performClick()
        assertTrue(openedUri(first)!!.startsWith("https://www.elretia.gov/uas/"))
        trust.findViewById<View>(R.id.btnClose).performClick()
        assertFalse(trust.isShowing)
        // A rotation keeps the ticked items: onboarding is saved as complete at the end.
        val workflow = opened!!.recreate().get()

        click("NEXT")
        compose.onNodeWithText("Risk assessment").assertExists()
        compose.onNodeWithText("BACK").assertIsEnabled()
        click("NEXT")
        compose.onNodeWithText("Pre-flight checklist").assertExists()
        scrollDown()
        click(">> Open the airspace map")
        assertTrue(openedUri(workflow) in AloftLinker.run { listOf(acDeepLink, classicDeepLink, acStoreURL, classicStoreURL) }.map { it.toString() })
        click("NEXT")

        compose.onNodeWithText("YOU ARE READY TO FLY").assertExists()
        compose.onNodeWithText("NOTIFY & FLY").assertExists()
        compose.onNodeWithText("Note:", substring = true).assertExists()
        click("Next")
        assertEquals(Activity.RESULT_OK, shadowOf(workflow).resultCode)
        assertTrue(PrefsHelper.getWorkflowOnboarding(prefs))
        returnResult(main, workflow, intent)
        assertTrue(main.supportFragmentManager.fragments.any { it is NFModeFragment })

        openWorkflow(main)
        compose.onNodeWithText("Risk assessment").assertExists()
        compose.onNodeWithText("Getting started").assertDoesNotExist()
    }

    @Test
    fun previousGoesBackCancelSavesNothingCloseSavesOnboardingUndone() {
        val main = AppHarness.openMain()
        val (workflow, first) = openWorkflow(main)
        click("NEXT")
        click("BACK")
        compose.onNodeWithText("Getting started").assertExists()
        compose.onNodeWithText("BACK").assertIsNotEnabled()
        compose.onNodeWithContentDescription("Close").performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(workflow).resultCode)
        assertFalse(prefs.contains(WORKFLOW_ONBOARDING))
        returnResult(main, workflow, first)

        val (again, intent) = openWorkflow(main)
        repeat(3) { click("NEXT") }
        click("CLOSE")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
        assertTrue(prefs.contains(WORKFLOW_ONBOARDING) && !PrefsHelper.getWorkflowOnboarding(prefs))
        returnResult(main, again, intent)
        assertFalse(main.supportFragmentManager.fragments.any { it is NFModeFragment })
        openWorkflow(main)
        compose.onNodeWithText("Getting started").assertExists()
    }
}
