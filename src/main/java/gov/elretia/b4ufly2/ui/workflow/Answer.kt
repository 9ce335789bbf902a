/*
 * One answer option with a score and position; its selection flag is mutable and kept outside the
 * constructor.
 */
package gov.elretia.b4ufly2.ui.workflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer (
    val id: String,
    val answer: String?,
    val score: Int,
    val position: Int
) {
    var selected: Boolean = false
}
