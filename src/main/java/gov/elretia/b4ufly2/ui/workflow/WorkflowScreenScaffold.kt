package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Scaffold shown by the workflow screen, padded for the navigation bars and the IME,
 * with a bottom bar that offers completing or closing the workflow.
 */
@Composable
internal fun WorkflowScreenScaffold(
    onComplete: () -> Unit,
    onClose: () -> Unit,
) {
    // The insets padding sits on the Scaffold itself, so the bottom bar rises above the keyboard
    // and navigation bars; innerPadding then only reserves room for that bar.
    Scaffold(
        modifier = Modifier.navigationBarsWithImePadding(),
        bottomBar = {
            WorkflowCompleteBottomBar(onComplete, onClose)()
        },
    ) { innerPadding ->
        ComposableSingletonsWorkflowScreen.`lambda-4`(innerPadding)
    }
}
