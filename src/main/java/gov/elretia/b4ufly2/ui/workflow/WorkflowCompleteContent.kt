/*
 * Draws WorkflowScreen from the stored view model, giving all three lambda arguments empty bodies
 * that do nothing.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.runtime.Composable

class WorkflowCompleteContent(private val workflowViewModel: WorkflowViewModel) {

    @Composable
    operator fun invoke() {
        WorkflowScreen(
            workflowViewModel,
            {},
            {},
            {}
        )
    }
}
