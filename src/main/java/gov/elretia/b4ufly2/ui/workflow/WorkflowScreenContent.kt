/*
 * Builds two Compose layout pieces for the workflow screen. WorkflowCompleteBottomBar stacks a
 * full-width filled button that calls onComplete above a text button that calls onClose, each 60dp
 * tall. WorkflowScreenContent assembles a Scaffold from top bar, bottom bar and body composables,
 * handing them the same State and view model so all three work from one shared WorkflowState. Both
 * are classes invoked as composable functions, so they can only be called from within a
 * composition.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import gov.elretia.b4ufly2.ui.theme.Blue400
import gov.elretia.b4ufly2.ui.theme.grayButton
import gov.elretia.b4ufly2.ui.theme.grayButtonText
import gov.elretia.b4ufly2.ui.theme.white

class WorkflowCompleteBottomBar(private val onComplete: () -> (Unit), private val onClose: () -> (Unit)) {
    @Composable
    operator fun invoke() {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The 8dp bottom padding, the column's 2dp spacing and the text button's 0dp top
            // padding add up to a 10dp gap between the two buttons.
            Button(
                onClick = onComplete,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    .height(60.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Blue400,
                    contentColor = white,
                    disabledBackgroundColor = grayButton,
                    disabledContentColor = grayButtonText
                )
            ) {
                // The button label comes from the shared `lambda-1` composable, called with the
                // button's RowScope as its receiver.
                ComposableSingletonsWorkflowScreen.`lambda-1`(this)
            }

            TextButton(
                onClick = onClose,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                    .height(60.dp)
            ) {
                // Same as above, using `lambda-2` for the text button's label.
                ComposableSingletonsWorkflowScreen.`lambda-2`(this)
            }
        }
    }
}

/**
 * The state is passed on unread, as the State holder rather than its current value.
 */
class WorkflowScreenContent(
    private val current: WorkflowStep,
    private val onCancel: () -> Unit,
    private val state: State<WorkflowState>,
    private val workflowViewModel: WorkflowViewModel
) {
    @Composable
    operator fun invoke() {
        // Scaffold hands the body an innerPadding sized to its top and bottom bars; passing it to
        // WorkflowWrapperContent lets the body lay out between them.
        Scaffold(
            modifier = Modifier.navigationBarsWithImePadding(),
            topBar = {
                WorkflowTopBarContent(
                    current,
                    onCancel,
                    state
                )
            },
            bottomBar = {
                WorkflowBottomBarContent(
                    state,
                    workflowViewModel
                )
            },
            content = { innerPadding ->
                WorkflowWrapperContent(
                    innerPadding,
                    current,
                    workflowViewModel,
                    state
                )
            })
    }
}
