/*
 * Moshi-mapped GeoJSON geometry holding a type string and nested coordinate arrays.
 */
package gov.elretia.b4ufly2.vo

import com.squareup.moshi.Json

class GeoData {
    @Json(name = "type")
    var type: String? = null

    @Json(name = "coordinates")
    var coordinates: List<List<List<Double>>>? = null
}
