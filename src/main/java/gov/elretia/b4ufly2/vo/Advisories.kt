/*
 * Models a parsed advisory response: colors, short and full overview text, lists of airport and
 * class names, advisory entries, and a geometry whose data field holds JSON as a string. The @Json
 * annotations map keys such as "short", "full" and "OBJECTID" onto these property names. Geometry
 * turns that string into a GeoData object through Moshi or into a nested JSONObject.
 */
package gov.elretia.b4ufly2.vo

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import org.json.JSONObject
import java.io.IOException

/**
 * color and text_color are var, so they can be reassigned after parsing; every other field is
 * read-only.
 */
data class Advisories(
    var color: Color,
    var text_color: Color,
    val overview: Overview,
    val airports: List<String>,
    val classes: List<String>,
    val advisories: List<Advisory>,
    val geometry: Geometry
) {

    data class Overview(
        @Json(name = "short") val shortText: String,
        @Json(name = "full") val fullText: String,
        val icon: String
    )

    data class Color(
        val name: String,
        val hex: String,
        val rgb: List<Int>
    )

    data class Advisory(
        val type: String,
        val name: String,
        val color: Color,
        val description: String,
        val distance: Distance,
        val details: List<Details>,
        val properties: Properties?
    ) {

        data class Distance(
            val value: Double,
            val unit: String,
            val lat: Double,
            val long: Double
        )

        data class Details(
            val type: String,
            val key: String,
            val value: Any
        )

        data class Properties(
            val url: String?,
            val ceiling: Int?,
            val airspaceClass: String?,
            val type: String?,
            @Json(name = "OBJECTID") val object_id: Int?
        )
    }

    data class Geometry(
        val format: String,
        val data: String
    ) {

        /**
         * Convert the embedded [data] property into a formal GeoJSON object type.
         * Returns null if [data] cannot be parsed.
         * @see [GeoData]
         */
        fun toGeoData(): GeoData? {
            // A new Moshi instance and adapter are built on every call, and nothing is cached
            // between calls.
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(GeoData::class.java)
            var geoData: GeoData? = null
            // Malformed JSON in data raises an IOException subtype, which is printed and leaves
            // geoData null, so callers must handle a null result.
            try {
                geoData = jsonAdapter.fromJson(data)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return geoData
        }

        /**
         *  Wraps [data] in a JSON object of the form {"geometry": {"format": "geojson", "data": ...}}.
         */
        fun toGeoJson(): JSONObject {
            val finalObj = JSONObject()
            val geometry = JSONObject()
            // The format key is always "geojson", whatever the format field holds, and data is
            // stored as a plain string rather than parsed, so it is serialized as an escaped JSON
            // string.
            geometry.put("format", "geojson")
            geometry.put("data", data)
            finalObj.put("geometry", geometry)
            return finalObj
        }
    }


}
