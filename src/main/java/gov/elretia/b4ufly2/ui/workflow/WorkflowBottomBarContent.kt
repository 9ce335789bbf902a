package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Bottom bar of a workflow step, forwarding previous/next presses to the view model.
 */
@Composable
internal fun WorkflowBottomBarContent(
    stateDelegate: State<WorkflowState>,
    workflowViewModel: WorkflowViewModel,
) {
    // The whole state goes to the bar so it can decide which buttons to show, while presses go
    // straight to the view model.
    WorkflowBottomBar(
        stateDelegate.value,
        { workflowViewModel.onPreviousPressed() },
        { workflowViewModel.onNextPressed() },
    )
}
