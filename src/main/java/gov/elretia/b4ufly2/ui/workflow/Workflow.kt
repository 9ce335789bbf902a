/*
 * Pairs an integer title with the ordered list of steps it holds.
 */
package gov.elretia.b4ufly2.ui.workflow

data class Workflow(
    val title: Int,
    val workflow_steps: List<WorkflowStep>
)
