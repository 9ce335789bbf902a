/*
 * Composes WorkflowScreen with the held view model, filling each of its three lambda arguments
 * with an empty body.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.runtime.Composable

class WorkflowCompleteLandscapeContent(private val workflowViewModel: WorkflowViewModel) {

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
