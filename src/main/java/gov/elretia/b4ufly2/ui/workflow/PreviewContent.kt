/*
 * Composes WorkflowScreen with the held view model and three empty lambdas, so invoking those
 * callbacks does nothing.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.runtime.Composable

class PreviewContent(private val workflowViewModel: WorkflowViewModel) {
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
