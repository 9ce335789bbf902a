package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Top bar of a workflow step: the workflow title with the current step's title as subtitle.
 */
@Composable
internal fun WorkflowTopBarContent(
    current: WorkflowStep,
    onCancel: () -> Unit,
    stateDelegate: State<WorkflowState>,
) {
    // The workflow title is read from the state on each recomposition, while the subtitle comes
    // from the step passed in, so both must refer to the same workflow.
    WorkflowTopAppBar(
        stateDelegate.value.workflowTitle.value,
        current.title,
        onCancel,
    )
}
