/*
 * Shows a step-by-step checklist workflow in Compose, driven by the workflowState flow of a
 * WorkflowViewModel. WorkflowScreen compares currentIndex with the number of steps. While the
 * index points at a step, it draws that step's content. Once the index has run past the last step,
 * it hands over to WorkflowScreenScaffold. Along the way it writes showPrevious back into the
 * shared state, and WorkflowBottomBar reads that to hide or show its Previous button. Each
 * checklist item keeps its own checked state, reports toggles upward and sends its action to a
 * browser link, a trust dialog or a LAANC deep link.
 */
package gov.elretia.b4ufly2.ui.workflow

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.DialogTrustBinding
import gov.elretia.b4ufly2.ui.common.openLAANC
import gov.elretia.b4ufly2.ui.theme.B4UFLYTheme
import gov.elretia.b4ufly2.ui.theme.Blue400
import gov.elretia.b4ufly2.ui.theme.grayBorder
import gov.elretia.b4ufly2.ui.theme.grayButton
import gov.elretia.b4ufly2.ui.theme.grayText
import gov.elretia.b4ufly2.ui.theme.white
import gov.elretia.b4ufly2.ui.toFocusable
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun WorkflowScreen(
    workflowViewModel: WorkflowViewModel,
    onCancel: () -> Unit,
    onClose: () -> Unit,
    onComplete: () -> Unit,
) {
    // collectAsState returns a State that is kept as stateDelegate so it can be handed to
    // WorkflowScreenContent, while the `by` delegate below reads the same State for the index
    // checks here.
    val stateDelegate = workflowViewModel.workflowState.collectAsState()
    val workflowState by stateDelegate
    // Both branches compare against the same step count. For example, with one step, index 0 draws
    // that step's content, and index 1 or higher goes to WorkflowScreenScaffold with onComplete
    // and onClose.
    if (workflowState.currentIndex.value >= workflowState.workflowSteps.value.size) {
        B4UFLYTheme(false) {
            ProvideWindowInsets() {
                WorkflowScreenScaffold(onComplete, onClose)
            }
        }
    } else if (workflowState.currentIndex.value < workflowState.workflowSteps.value.size) {
        // This writes into the shared state during composition so the bottom bar sees it. Index 0
        // hides Previous and every later index shows it.
        workflowState.showPrevious.value = workflowState.currentIndex.value != 0
        // The lookup is remembered with currentIndex as its only key, so it reruns only when the
        // index changes. A new workflowSteps list assigned at the same index keeps returning the
        // step cached earlier.
        val currentStep = remember(workflowState.currentIndex.value) { workflowState.workflowSteps.value[workflowState.currentIndex.value] }

        B4UFLYTheme(false) {
            ProvideWindowInsets() {
                // WorkflowScreenContent receives the State itself, not a snapshot, and the
                // composable it returns is invoked at once by the trailing call.
                WorkflowScreenContent(currentStep, onCancel, stateDelegate, workflowViewModel)()
            }
        }
    }
}

/**
 * Wraps workflow content in a full-width column that scrolls vertically, with 16dp between
 * children and each child centred horizontally.
 */
@Composable
fun WorkflowWrapper(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The scroll state is remembered, so the scroll position survives recomposition of the
    // wrapper.
    val stateVertical = rememberScrollState()
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(stateVertical),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

/**
 * Two centred lines: the workflow title in a grey subtitle style above the item title in h6. A
 * null title becomes an empty string, so both Text slots are always laid out.
 */
@Composable
private fun TopAppBarTitle(workflowTitle: String?, workflowItemTitle: String?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = workflowTitle ?: "",
            style = MaterialTheme.typography.subtitle1.copy(color = grayBorder)
        )
        Text(
            text = workflowItemTitle ?: "",
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * The header is a bordered column whose single Box stacks the centred titles and the cancel
 * button. The button is aligned to the end over the title area instead of taking its own row. The
 * haptic handle is read here because composition locals can't be read inside onClick.
 */
@Composable
internal fun WorkflowTopAppBar(workflowTitle: String?, workflowItemTitle: String?, onCancel: () -> Unit) {
    val haptic = LocalHapticFeedback.current
    Column(
        Modifier
            .fillMaxWidth()
            .border(1.dp, grayText),
        Arrangement.Top,
        Alignment.Start
    ) {
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 20dp top padding matches the 20dp padding around the icon button, so the title
            // and the icon start at the same height.
            TopAppBarTitle(
                workflowTitle,
                workflowItemTitle,
                Modifier
                    .padding(top = 20.dp)
                    .align(
                        Alignment.Center
                    )
            )
            // Medium content alpha dims only the cancel icon; the titles outside this provider
            // keep full alpha.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                // The click builds a WorkflowCancelAction from onCancel and the haptic handle
                // captured above, then invokes it straight away.
                IconButton(
                    onClick = {
                        WorkflowCancelAction(onCancel, haptic)()
                    }, modifier = Modifier
                        .padding(20.dp, 20.dp)
                        .align(
                            Alignment.CenterEnd
                        ),
                ) {
                    // The receiver passed is the enclosing scope, and the returned composable is
                    // invoked to draw the icon.
                    WorkflowCloseIcon(this)()
                }
            }
        }
    }
}

/**
 * Preview data: one step with three checklist items, two opening web links and one opening the
 * trust dialog. currentIndex is left at the WorkflowState default. The ids come from
 * UUID.randomUUID on every composition, so they are never stable between recompositions.
 */
@Composable
@Preview
fun Preview() {
    val stepItem = WorkflowStep(0, stringResource(R.string.ob_step_title))
    stepItem.items.addAll(
        arrayOf<WorkflowItem.ChecklistItem>(
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(),
                0,
                title = stringResource(R.string.ob_1_registration_title),
                details = stringResource(R.string.ob_1_registration_detail),
                workflowActionType = WorkflowActionType.WebLink(
                    stringResource(R.string.ob_1_registration_action_web_url),
                    stringResource(R.string.ob_1_registration_action_web_link_text),
                )
            ),
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(), 1,
                title = stringResource(R.string.ob_2_labeling_title),
                details = stringResource(R.string.ob_2_labeling_detail),
                workflowActionType = WorkflowActionType.WebLink(
                    stringResource(R.string.ob_2_labeling_action_web_url),
                    stringResource(R.string.ob_2_labeling_action_web_link_text),
                )
            ),
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(), 2,
                title = stringResource(R.string.ob_3_trust_title),
                details = stringResource(R.string.ob_3_trust_detail),
                workflowActionType = WorkflowActionType.Dialog(stringResource(R.string.ob_3_trust_hyperlink_dialog)),
            )
        )
    )

    // Only the title and the step list are set, so every other field keeps whatever WorkflowState
    // defaults to.
    val previewWorkflowState = WorkflowState().apply {
        workflowTitle.value = stringResource(id = R.string.app_name)
        workflowSteps.value = listOf(stepItem)
    }

    // A fresh MutableStateFlow replaces the view model's flow, so WorkflowScreen collects this
    // preview state rather than the view model's own.
    val previewViewModel = WorkflowViewModel().apply {
        this.workflowState = MutableStateFlow(previewWorkflowState)
    }
    B4UFLYTheme(false) {
        Surface {
            WorkflowScreen(
                workflowViewModel = previewViewModel,
                {}, {}, {},
            )
        }
    }
}

/**
 * Uses the same three-item step as Preview, but moves the index past the end so the completion
 * branch of WorkflowScreen renders.
 */
@Composable
@Preview
fun WorkflowComplete() {
    val stepItem = WorkflowStep(0, stringResource(R.string.ob_step_title))
    stepItem.items.addAll(
        arrayOf<WorkflowItem.ChecklistItem>(
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(),
                0,
                title = stringResource(R.string.ob_1_registration_title),
                details = stringResource(R.string.ob_1_registration_detail),
                workflowActionType = WorkflowActionType.WebLink(
                    stringResource(R.string.ob_1_registration_action_web_url),
                    stringResource(R.string.ob_1_registration_action_web_link_text),
                )
            ),
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(), 1,
                title = stringResource(R.string.ob_2_labeling_title),
                details = stringResource(R.string.ob_2_labeling_detail),
                workflowActionType = WorkflowActionType.WebLink(
                    stringResource(R.string.ob_2_labeling_action_web_url),
                    stringResource(R.string.ob_2_labeling_action_web_link_text),
                )
            ),
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(), 2,
                title = stringResource(R.string.ob_3_trust_title),
                details = stringResource(R.string.ob_3_trust_detail),
                workflowActionType = WorkflowActionType.Dialog(stringResource(R.string.ob_3_trust_hyperlink_dialog)),
            )
        )
    )

    val previewWorkflowState = WorkflowState().apply {
        // There is one step, so index 2 satisfies 2 >= 1 and routes to WorkflowScreenScaffold. Any
        // value of 1 or more would do the same.
        currentIndex.value = 2
        workflowTitle.value = stringResource(id = R.string.app_name)
        workflowSteps.value = listOf(stepItem)
    }

    val previewViewModel = WorkflowViewModel().apply {
        workflowState = MutableStateFlow(previewWorkflowState)
    }
    B4UFLYTheme(false) {
        Surface {
            WorkflowScreen(
                workflowViewModel = previewViewModel,
                {}, {}, {},
            )
        }
    }
}

/**
 * The completion state of WorkflowComplete again, rendered at 800 by 360 dp to check the landscape
 * layout.
 */
@Composable
@Preview(widthDp = 800, heightDp = 360)
fun WorkflowCompleteLandscape() {
    val stepItem = WorkflowStep(0, stringResource(R.string.ob_step_title))
    stepItem.items.addAll(
        arrayOf<WorkflowItem.ChecklistItem>(
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(),
                0,
                title = stringResource(R.string.ob_1_registration_title),
                details = stringResource(R.string.ob_1_registration_detail),
                workflowActionType = WorkflowActionType.WebLink(
                    stringResource(R.string.ob_1_registration_action_web_url),
                    stringResource(R.string.ob_1_registration_action_web_link_text),
                )
            ),
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(), 1,
                title = stringResource(R.string.ob_2_labeling_title),
                details = stringResource(R.string.ob_2_labeling_detail),
                workflowActionType = WorkflowActionType.WebLink(
                    stringResource(R.string.ob_2_labeling_action_web_url),
                    stringResource(R.string.ob_2_labeling_action_web_link_text),
                )
            ),
            WorkflowItem.ChecklistItem(
                UUID.randomUUID().toString(), 2,
                title = stringResource(R.string.ob_3_trust_title),
                details = stringResource(R.string.ob_3_trust_detail),
                workflowActionType = WorkflowActionType.Dialog(stringResource(R.string.ob_3_trust_hyperlink_dialog)),
            )
        )
    )

    val previewWorkflowState = WorkflowState().apply {
        currentIndex.value = 2
        workflowTitle.value = stringResource(id = R.string.app_name)
        workflowSteps.value = listOf(stepItem)
    }

    val previewViewModel = WorkflowViewModel().apply {
        workflowState = MutableStateFlow(previewWorkflowState)
    }
    B4UFLYTheme(false) {
        Surface {
            WorkflowScreen(
                workflowViewModel = previewViewModel,
                {}, {}, {},
            )
        }
    }
}

/**
 * A bordered bottom row with Previous and Next buttons. Both buttons carry weight 1, so they split
 * the width the 10% spacer leaves between them. Their enabled flags come straight from
 * showPrevious and enableNext in the shared state.
 */
@Composable
internal fun WorkflowBottomBar(
    state: WorkflowState,
    onPreviousPressed: () -> Unit,
    onNextPressed: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    Surface(
        Modifier
            .fillMaxWidth()
            .border(1.dp, grayText)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            Arrangement.Start,
            Alignment.Top
        ) {

            // When hidden, Previous is made transparent and disabled rather than removed. It keeps
            // its slot, so Next does not slide over to the left on the first step.
            TextButton(
                onClick = PreviousClick(
                    onPreviousPressed,
                    haptic
                ),
                modifier = Modifier
                    .alpha(if (state.showPrevious.value) 1f else 0f)
                    .weight(1f)
                    .fillMaxWidth(0.45f)
                    .height(48.dp),
                enabled = state.showPrevious.value,
            ) { ComposableSingletonsWorkflowScreen.`lambda-5`(this) }

            // A fixed 10% of the row width between the two buttons. Both buttons are weighted
            // equally, so they sit symmetrically around it.
            Spacer(modifier = Modifier.fillMaxWidth(0.1f))
            // Next changes only its enabled flag, not its alpha, so it stays visible while
            // enableNext is false.
            TextButton(
                onClick = NextClick(onNextPressed, haptic),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(0.45f)
                    .height(48.dp),
                enabled = state.enableNext.value,
            ) { ComposableSingletonsWorkflowScreen.`lambda-6`(this) }
        }
    }
}

/**
 * Dispatches on the item's type inside a centred column. Only checklist items draw anything; a
 * Question leaves the column empty, and its toggles are never reported.
 */
@Composable
internal fun WorkflowItemView(item: WorkflowItem, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (item) {
            is WorkflowItem.ChecklistItem -> {
                ChecklistItemView(item) { onCheckedChange(it) }
            }
            is WorkflowItem.Question -> {
            }
        }
    }
}

/**
 * Both states use the same filled checkmark icon. When checked, the tint is Unspecified, so the
 * drawable's own colours show. When unchecked, it is tinted with grayButton at 25% alpha.
 */
@Composable
fun CircleCheckbox(
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    val checkedTint = if (checked) Color.Unspecified else grayButton.copy(alpha = 0.25f)
    // The handler is remembered against checked and the callback, so a new lambda is built only
    // when one of them changes. It always reports the opposite of the current value: unchecked
    // calls onCheckedChange(true).
    val onClick = remember(checked, onCheckedChange) { { onCheckedChange(!checked) } }
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 16.dp)
            .offset(4.dp, 4.dp)
            .background(white),
        enabled = enabled
    ) {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_circle_checkmark_filled),
            "checkbox",
            Modifier.size(38.dp),
            tint = checkedTint
        )
    }
}

@Composable
private fun ChecklistItemView(item: WorkflowItem.ChecklistItem, onCheckedChange: (Boolean) -> Unit) {
    // Local checked state is seeded from item.itemComplete and keyed on the item id. A later
    // change to itemComplete for the same id does not reach this view; the parent learns of
    // toggles only through onCheckedChange.
    val itemComplete = remember(item.id) { mutableStateOf(item.itemComplete) }
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The order is: report the new value upward, flip the local state, then give a long-press
        // haptic. The flip yields the same value that was reported, because both are the negation
        // of the current state.
        CircleCheckbox(
            checked = itemComplete.value,
            enabled = true,
            onCheckedChange = {
                onCheckedChange(it)
                itemComplete.value = !itemComplete.value
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        )
        Column(
            Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Locale.ROOT makes the upper-casing independent of the device language; a Turkish
            // locale, for example, would otherwise change how the letter i is capitalised.
            Text(
                text = item.title.uppercase(Locale.ROOT),
                modifier = Modifier.wrapContentSize(Alignment.CenterStart),
                style = MaterialTheme.typography.h6
            )
            Text(
                text = item.details,
                modifier = Modifier
                    .alpha(0.75f)
                    .wrapContentSize(Alignment.CenterStart),

                style = MaterialTheme.typography.body1.copy(
                    lineHeight = 20.sp
                )
            )
            Spacer(modifier = Modifier.padding(8.dp))
            // Each action type is drawn as an inline text link: a TextButton 20dp high with no
            // content padding and a ">> " prefix. Only the click behaviour differs between types.
            when (val actionType = item.workflowActionType) {
                is WorkflowActionType.Dialog -> {
                    // The dialog opens only when the composition's context is a ComponentActivity.
                    // With any other context, the safe cast gives null and the click does nothing.
                    TextButton(
                        onClick = {
                            val activity = context as? ComponentActivity
                            activity?.trustDialog()
                        },
                        modifier = Modifier.height(20.dp),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(
                            text = ">> " + actionType.name,
                            color = Blue400,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }

                is WorkflowActionType.WebLink -> {
                    // The URL opens through the platform URI handler first. An analytics event is
                    // logged afterwards, and only when the action carries a trackingCode; it is
                    // named after the code itself and has no parameters.
                    TextButton(
                        onClick = {
                            uriHandler.openUri(actionType.url)
                            actionType.trackingCode?.let {
                                FirebaseAnalytics.getInstance(context).logEvent(it, null)
                            }
                        },
                        modifier = Modifier.height(20.dp),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(
                            text = ">> " + actionType.linkText,
                            color = Blue400,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }

                is WorkflowActionType.DeepLink -> {
                    // This path works only when the context is a WorkflowActivity, and it passes
                    // openLAANC a fixed string argument. Any other context makes the click a
                    // no-op.
                    TextButton(
                        onClick = {
                            val activity = context as? WorkflowActivity
                            activity?.let { activity.openLAANC("preflight_get_laanc") }
                        },
                        modifier = Modifier.height(20.dp),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(
                            text = ">> " + actionType.linkText,
                            color = Blue400,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }

                // NoAction and any other action type add nothing below the item's details.
                WorkflowActionType.NoAction -> {
                }

                else -> {
                }
            }
        }
    }
}

//region Trust Dialog Other Option
fun ComponentActivity.trustDialog() {

    // An analytics event is logged every time the dialog is opened. The dialog is configured so
    // that taps outside it do not close it.
    FirebaseAnalytics.getInstance(this).logEvent("preflight_trust_cert", null)
    val dialog = MaterialDialog(this).cancelOnTouchOutside(false)
    // Ties the dialog to the activity's lifecycle, taking the receiver activity as the owner.
    dialog.lifecycleOwner()

    // The layout is inflated with no parent and attachToParent false, because the dialog hosts the
    // root view itself.
    val dialogBinding = DataBindingUtil.inflate<DialogTrustBinding>(
        LayoutInflater.from(this),
        R.layout.dialog_trust, null, false
    )
        .apply {
            // noVerticalPadding stops the dialog from adding its own top and bottom padding around
            // the custom view.
            dialog.customView(view = root, noVerticalPadding = true)
            // Applies pending binding expressions at once, so the view is fully bound before the
            // dialog displays it.
            executePendingBindings()
        }

    dialog.show()
    // All view lookups and click listeners are set up in the show callback, where the custom view
    // is attached to a showing dialog.
    dialog.onShow {
        // The window can be null, and in that case the focus setup is skipped.
        dialog.window?.apply { toFocusable() }

        val dialogView = dialog.getCustomView()

        // These lookups return platform types that are used without null checks, so each id must
        // exist in the dialog_trust layout.
        val pilotInstituteImage = dialogView.findViewById<ImageView>(R.id.btnPilotInstituteImage)
        val othersBtn = dialogView.findViewById<MaterialButton>(R.id.btnOtherProviders)
        val closeBtn = dialogView.findViewById<MaterialButton>(R.id.btnClose)

        //set paint flags
        othersBtn.paintFlags = othersBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The image opens a fixed external page in whatever app handles ACTION_VIEW, and then logs
        // its own analytics event.
        pilotInstituteImage.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://trust.pilotinstitute.com/")
            )
            startActivity(browserIntent)
            FirebaseAnalytics.getInstance(this@trustDialog).logEvent("preflight_trust_cert_pilot", null)
        }

        // The same pattern as the image: the button opens a different fixed page and logs a
        // separate event name, so the two choices can be told apart in analytics.
        othersBtn.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.elretia.gov/uas/recreational_fliers/knowledge_test_updates/")
            )
            startActivity(browserIntent)
            FirebaseAnalytics.getInstance(this@trustDialog).logEvent("preflight_trust_cert_providers", null)
        }

        // Outside taps are disabled, so this button is the dialog's only on-screen way to close.
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
    }
}

//endregion Trust Dialog Other Option
