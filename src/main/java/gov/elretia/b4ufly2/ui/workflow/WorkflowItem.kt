/*
 * Represents a workflow step as either a question with answers or a checklist item, both carrying
 * mutable selection and completion state.
 */
package gov.elretia.b4ufly2.ui.workflow

sealed class WorkflowItem{
    /**
     * Base-class state, so data-class equals, hashCode and copy ignore it; copies reset to null
     * and false.
     */
    var selectedAnswer: String? = null
    var itemComplete: Boolean = false
    data class Question(val id: String,
                        val position: Int,
                        val section: String? = null,
                        val question: String,
                        val answers: MutableList<Answer> = mutableListOf(),
    ) : WorkflowItem()

    data class ChecklistItem(val id: String,
                             val position: Int,
                             val section: String? = null,
                             val title: String,
                             val details: String,
                             val workflowActionType: WorkflowActionType = WorkflowActionType.NoAction,
                       ) : WorkflowItem()

}
