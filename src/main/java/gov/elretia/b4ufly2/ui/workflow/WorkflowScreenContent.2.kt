package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.navigationBarsWithImePadding

class WorkflowScreenContent(
    private val current: WorkflowStep,
    private val onCancel: () -> Unit,
    private val dirty: Int,
    private val state: State<WorkflowState>,
    private val workflowViewModel: WorkflowViewModel
) {
    @Composable
    operator fun invoke() {
        // The body gets innerPadding so its content is not drawn under the top and bottom bars,
        // and the navigation-bar and IME padding keeps the bottom bar above the keyboard.
        Scaffold(
            modifier = Modifier.navigationBarsWithImePadding(),
            topBar = {
                WorkflowScreenTopBar(
                    current,
                    onCancel,
                    dirty,
                    state
                )
            },
            bottomBar = {
                WorkflowScreenBottomBar(
                    state,
                    workflowViewModel
                )
            },
            content = { innerPadding ->
                WorkflowScreenBody(
                    current,
                    workflowViewModel,
                    state,
                    innerPadding
                )
            })
    }
}
