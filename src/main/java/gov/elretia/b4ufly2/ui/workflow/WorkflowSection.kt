/*
 * Names the three phases a workflow step belongs to; each @Json name matches the key, so Moshi
 * maps those lowercase strings to these constants.
 */
package gov.elretia.b4ufly2.ui.workflow

import com.squareup.moshi.Json

enum class WorkflowSection(
    val displayName: String,
    val key: String
) {

    @Json(name = "approval")
    APPROVAL("Approval", "approval"),

    @Json(name = "pre_flight")
    PRE_FLIGHT("Pre-Flight", "pre_flight"),

    @Json(name = "post_flight")
    POST_FLIGHT("Post-Flight", "post_flight"),
    ;

}
