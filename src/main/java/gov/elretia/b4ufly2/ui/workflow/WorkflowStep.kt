/*
 * Holds one workflow step and its items; every field but id and title has a default, and only
 * section is fixed after construction.
 */
package gov.elretia.b4ufly2.ui.workflow

data class WorkflowStep(
    var id: Long,
    var title: String,
    var workflow_id: Long = 0L,
    var workflow_step_id: String = "",
    var required: Boolean = false,
    var type: WorkflowType = WorkflowType.CHECKLIST,
    val section: WorkflowSection = WorkflowSection.PRE_FLIGHT,
    var items: MutableList<WorkflowItem> = mutableListOf()
)
