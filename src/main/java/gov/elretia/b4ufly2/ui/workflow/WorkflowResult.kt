/*
 * Pairs a result message with integer result and description values.
 */
package gov.elretia.b4ufly2.ui.workflow

data class WorkflowResult(val message: String, val result: Int, val description: Int)
