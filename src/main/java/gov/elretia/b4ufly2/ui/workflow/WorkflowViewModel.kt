/*
 * Keeps workflow state in a StateFlow and moves its step index back or forward by one.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class WorkflowViewModel : ViewModel() {
    var workflowState = MutableStateFlow(WorkflowState())

    /**
     * Returns the index from before the move: from 2 it sets 1 and returns 2.
     */
    fun onPreviousPressed(): Int {
        val c = workflowState.value.currentIndex.value
        workflowState.value.currentIndex.value = c - 1
        return c
    }

    /**
     * Also returns the old index: from 2 it sets 3 and returns 2.
     */
    fun onNextPressed(): Int {
        val c = workflowState.value.currentIndex.value
        workflowState.value.currentIndex.value = c + 1
        return c
    }
}
