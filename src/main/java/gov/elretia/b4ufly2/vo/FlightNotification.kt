/*
 * Moshi-serialized flight notification, with an adapter generated for it; volume and type default
 * to null.
 */
package gov.elretia.b4ufly2.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightNotification(val date: Long?, val duration: Int?, val ceiling: Int?, val volume: String? = null, val type: String? = null, val captcha: String?)
