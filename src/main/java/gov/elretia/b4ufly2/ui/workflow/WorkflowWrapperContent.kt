package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Body of a workflow step: one item view per item of the current step, stacked in a column.
 */
@Composable
internal fun WorkflowWrapperContent(
    innerPadding: PaddingValues,
    current: WorkflowStep,
    workflowViewModel: WorkflowViewModel,
    stateDelegate: State<WorkflowState>,
) {
    WorkflowWrapper {
        // innerPadding keeps the last items clear of the bottom bar, and items are spaced 2dp
        // apart.
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // An empty item list gives an empty column and nothing to complete.
            for (item in current.items) {
                // Each item gets its own 16dp padding.
                WorkflowItemView(
                    item,
                    Modifier.padding(16.dp),
                ) { complete ->
                    item.itemComplete = complete
                    // Re-emit the current state so the change to the item is observed.
                    workflowViewModel.workflowState.tryEmit(stateDelegate.value)
                }
            }
        }
    }
}
