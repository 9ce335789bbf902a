/*
 * Lists the five kinds of workflow step, each pairing a display label with a key; the @Json names
 * equal the keys, so Moshi reads those lowercase strings into these constants.
 */
package gov.elretia.b4ufly2.ui.workflow

import com.squareup.moshi.Json

enum class WorkflowType (
    val displayName: String,
    val key: String
) {

    @Json(name = "checklist")
    CHECKLIST("ChecklistItem", "checklist"),

    @Json(name = "checklist_choice")
    CHECKLIST_CHOICE("ChecklistItem Choice", "checklist_choice"),

    @Json(name = "risk_assessment")
    RISK_ASSESSMENT("Risk Assessment","risk_assessment"),

    @Json(name = "risk_assessment_choice")
    RISK_ASSESSMENT_CHOICE("Risk Assessment Choice", "risk_assessment_choice"),

    @Json(name = "risk_assessment_results")
    RISK_ASSESSMENT_RESULTS("Risk Assessment Results", "risk_assessment_results")
}
