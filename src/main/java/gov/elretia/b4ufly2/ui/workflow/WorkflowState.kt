/*
 * Groups the Compose state holders behind the workflow screen, so a write to any of them
 * recomposes its readers.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class WorkflowState {
    val workflowTitle: MutableState<String> = mutableStateOf("")
    /**
     * Zero-based position in workflowSteps; it starts at 0 even while the list is empty.
     */
    val currentIndex: MutableState<Int> = mutableStateOf(0)
    val workflowSteps: MutableState<List<WorkflowStep>> = mutableStateOf(emptyList())
    val showPrevious: MutableState<Boolean> = mutableStateOf(false)
    val enableNext: MutableState<Boolean> = mutableStateOf(true)
}
