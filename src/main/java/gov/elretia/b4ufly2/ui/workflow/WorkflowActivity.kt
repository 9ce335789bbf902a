/*
 * Runs a preflight workflow screen. On first creation it builds a WorkflowState from string
 * resources, with two or three steps chosen by a saved onboarding flag, and puts it in the view
 * model that WorkflowScreen renders. Each of the screen's three callbacks sets an activity result
 * and finishes. Close and complete first check each step's items, store whether onboarding is
 * finished and log analytics events for steps whose items are all complete. The stored flag
 * decides whether the next build includes the onboarding step, and the completion checks rely on
 * the step order that setupWorkflow produces.
 */
package gov.elretia.b4ufly2.ui.workflow

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.toFullScreenWindowWithTransparentSystemBar
import gov.elretia.b4ufly2.utils.prefs.PrefsHelper
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

class WorkflowActivity : ComponentActivity() {

    /**
     * Obtained through viewModels(), so the same instance survives recreation; onCreate may
     * replace its workflowState flow with a freshly built one.
     */
    private val workflowViewModel: WorkflowViewModel by viewModels()

    /**
     * Assigned at the start of onCreate; setupWorkflow and the close and complete callbacks read
     * it, so using it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var sp: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the emptiness check below, because setupWorkflow reads the onboarding
        // flag through sp.
        sp =
            application.getSharedPreferences("gov.elretia.b4ufly2_prefs", MODE_PRIVATE)

        // Builds the steps only when the view model holds none. A recreated activity gets the same
        // view model back, so its steps and their item state are kept.
        if (workflowViewModel.workflowState.value.workflowSteps.value.isEmpty())
            // The whole flow object is replaced rather than given a new value, and this happens
            // before setContent, so WorkflowScreen reads the built state from its first
            // composition.
            workflowViewModel.workflowState = MutableStateFlow(setupWorkflow())

        setContent {
            // Only onComplete returns RESULT_OK. onCancel skips checkAndSaveOnboarding, so
            // cancelling neither writes the onboarding flag nor logs any event.
            WorkflowScreen(workflowViewModel,
                onCancel = {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                },
                onClose = {
                    checkAndSaveOnboarding()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                },
                onComplete = {
                    checkAndSaveOnboarding()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            )
        }
        toFullScreenWindowWithTransparentSystemBar(this)
    }

    private fun checkAndSaveOnboarding() {
        // Once onboarding is saved as complete, only the risk assessment and checklist events are
        // logged.
        val workflowStepsList = workflowViewModel.workflowState.value.workflowSteps.value
        if (workflowStepsList.size >= 3) { // Means the onboarding section is in steps list
            // Worked example: if all three onboarding items are complete, true is saved, and the
            // next setupWorkflow builds only the risk assessment and checklist steps. If any item
            // is unchecked, false is passed instead, and the onboarding step is built again next
            // time.
            trackObCompletionAndSave(workflowStepsList[0].items.all { it.itemComplete })
            trackRaCompletion(workflowStepsList[1].items.all { it.itemComplete })
            trackCkCompletion(workflowStepsList[2].items.all { it.itemComplete })
        } else {  // Means onboarding section is not in the step list so RA and CK are at index 0 and 1
            // The list must hold at least two steps here; setupWorkflow always builds two or
            // three. In this branch the onboarding flag is not written, so the saved value stays
            // as it was.
            trackRaCompletion(workflowStepsList[0].items.all { it.itemComplete })
            trackCkCompletion(workflowStepsList[1].items.all { it.itemComplete })
        }
    }

    /**
     * The flag is written on every call, whether it is true or false. The analytics event is
     * logged only when the value is true.
     */
    private fun trackObCompletionAndSave(isObComplete: Boolean) {
        PrefsHelper.setWorkflowOnboarding(sp, isObComplete)
        if (isObComplete)
            FirebaseAnalytics.getInstance(this).logEvent("preflight_checklist_ob", null)
    }

    /**
     * Logs a parameterless event only when every risk assessment item is complete; nothing is
     * logged otherwise.
     */
    private fun trackRaCompletion(isRaComplete: Boolean) {
        if (isRaComplete )
        FirebaseAnalytics.getInstance(this).logEvent("preflight_checklist_ra", null)
    }

    /**
     * Same pattern as trackRaCompletion, for the checklist step.
     */
    private fun trackCkCompletion(isCkComplete: Boolean) {
        if (isCkComplete )
        FirebaseAnalytics.getInstance(this).logEvent("preflight_checklist_ck", null)
    }

    private fun setupWorkflow(): WorkflowState {
        val wfState = WorkflowState()
        // The flag is read once per build, so a value saved later by checkAndSaveOnboarding takes
        // effect only when a new workflow is built.
        val isOnboardingComplete = PrefsHelper.getWorkflowOnboarding(sp)
        wfState.workflowTitle.value = getString(R.string.app_name)
        // List order is what checkAndSaveOnboarding uses to tell steps apart by index. Reordering
        // or adding steps here means changing its size check and indices to match.
        wfState.workflowSteps.value = if (isOnboardingComplete) {
            listOf(
                createRiskAssessmentStep(),
                createChecklistStep(),
            )
        } else {
            listOf(
                createOnBoardingStep(),
                createRiskAssessmentStep(),
                createChecklistStep(),
            )
        }
        return wfState
    }

    private fun createOnBoardingStep(): WorkflowStep {
        // Builds three items at positions 0 to 2. The first two open web links, each carrying an
        // analytics name as the third argument, and the third opens a dialog. Item ids are random
        // UUIDs, so they differ on each build.
        val onboardingStep = WorkflowStep(0L, title = getString(R.string.ob_step_title))

        //create the checklist items
        onboardingStep.items.addAll(
            arrayOf(
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 0,
                    title = getString(R.string.ob_1_registration_title),
                    details = getString(R.string.ob_1_registration_detail),
                    workflowActionType = WorkflowActionType.WebLink(
                        getString(R.string.ob_1_registration_action_web_url),
                        getString(R.string.ob_1_registration_action_web_link_text),
                        "preflight_drone_zone"
                    ),
                ),
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 1,
                    title = getString(R.string.ob_2_labeling_title),
                    details = getString(R.string.ob_2_labeling_detail),
                    workflowActionType = WorkflowActionType.WebLink(
                        getString(R.string.ob_2_labeling_action_web_url),
                        getString(R.string.ob_2_labeling_action_web_link_text),
                        "preflight_label_drone"
                    ),
                ),
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 2,
                    title = getString(R.string.ob_3_trust_title),
                    details = getString(R.string.ob_3_trust_detail),
                    workflowActionType = WorkflowActionType.Dialog(getString(R.string.ob_3_trust_hyperlink_dialog)),
                ),
            )
        )
        return onboardingStep
    }

    /**
     * Its three items have no action type, so they are only checked off.
     */
    private fun createRiskAssessmentStep(): WorkflowStep {
        val riskAssessmentStep = WorkflowStep(1L, title = getString(R.string.ra_step_title))

        //create the checklist items
        riskAssessmentStep.items.addAll(
            arrayOf(
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 0,
                    title = getString(R.string.ra_1_health_title),
                    details = getString(R.string.ra_1_health_detail),
                ),
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 1,
                    title = getString(R.string.ra_2_mind_title),
                    details = getString(R.string.ra_2_mind_detail),
                ),
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 2,
                    title = getString(R.string.ra_3_condition_title),
                    details = getString(R.string.ra_3_condition_detail),
                ),
            )
        )
        return riskAssessmentStep
    }

    private fun createChecklistStep(): WorkflowStep {
        // Builds five items at positions 0 to 4; only the item at position 2 carries an action, a
        // deep link with a fixed URI and link text from resources.
        val checklistStep = WorkflowStep(1L, title = getString(R.string.c_step_title))

        //create the checklist items
        checklistStep.items.addAll(
            arrayOf(
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 0,
                    title = getString(R.string.c_1_inspection_title),
                    details = getString(R.string.c_1_inspection_detail),
                ),
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 1,
                    title = getString(R.string.c_2_area_title),
                    details = getString(R.string.c_2_area_detail),
                ),
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 2,
                    title = getString(R.string.c_3_compliance_title),
                    details = getString(R.string.c_3_compliance_detail),
                    workflowActionType = WorkflowActionType.DeepLink(
                        "ai.aloft.aircontrol://airspace",
                        getString(R.string.c_3_compliance_hyperlink_deep),
                    ),
                ),
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 3,
                    title = getString(R.string.c_4_safety_title),
                    details = getString(R.string.c_4_safety_detail),
                ),
                WorkflowItem.ChecklistItem(
                    id = UUID.randomUUID().toString(),
                    position = 4,
                    title = getString(R.string.c_5_awareness_title),
                    details = getString(R.string.c_5_awareness_detail),
                ),
            )
        )
        return checklistStep
    }
}
