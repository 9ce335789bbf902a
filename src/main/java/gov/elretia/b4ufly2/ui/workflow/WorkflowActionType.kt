/*
 * Closed set of actions an item can trigger: none, web link, deep link, or named dialog. Link text
 * defaults to the URL.
 */
package gov.elretia.b4ufly2.ui.workflow

sealed class WorkflowActionType {
    object NoAction: WorkflowActionType()
    data class WebLink(
        val url: String,
        val linkText: String = url,
        val trackingCode: String? = null
    ): WorkflowActionType()
    data class DeepLink(val url: String, val linkText: String = url): WorkflowActionType()
    data class Dialog(val name: String): WorkflowActionType()
}
