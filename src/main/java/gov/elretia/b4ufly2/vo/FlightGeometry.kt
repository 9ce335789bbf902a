/*
 * Holds one polygon and its drawing state for the map: layer type, a view or edit mode, and flags
 * telling callers to rebuild the polygon or refresh it. Mode changes go through setGeometryMode,
 * which raises both flags and clears highlighting. Entering edit mode also drops the split
 * sub-geometries. The ring accessors read the Mapbox polygon, with the first ring taken as the
 * outer boundary and later rings as holes. A companion helper parses an advisory geometry's JSON
 * into GeoData with Moshi.
 */
package gov.elretia.b4ufly2.vo

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

class FlightGeometry {
    var flightGeometrySplits: MutableList<FlightGeometry> = ArrayList()
    var layerType = 0
    private var geometryMode = 0
    var isPolyNeeded = false
    var polygon: Polygon? = null
        private set
    var isRefreshNeeded = false
    var isHighlighted = false

    val isEditMode: Boolean
        get() = geometryMode == EDIT_MODE

    constructor(polygon: Polygon, layerType: Int, geometryMode: Int) {
        this.polygon = polygon
        this.layerType = layerType
        this.geometryMode = geometryMode
        isPolyNeeded = true
        isRefreshNeeded = true
        isHighlighted = false
    }

    constructor(polygon: Polygon, layerType: Int, geometryMode: Int, isHighlighted: Boolean) {
        this.polygon = polygon
        this.layerType = layerType
        this.geometryMode = geometryMode
        isPolyNeeded = true
        isRefreshNeeded = true
        this.isHighlighted = isHighlighted
    }

    /**
     * Leaves polygon null, so coordinates, outer and inner throw until a polygon is set elsewhere.
     */
    constructor(layerType: Int, geometryMode: Int) {
        this.layerType = layerType
        this.geometryMode = geometryMode
        isPolyNeeded = true
    }

    private fun verticesToPolygon(vertices: List<Point>): Polygon {
        val coordinates = ArrayList<List<Point>>()
        coordinates.add(vertices)
        return Polygon.fromLngLats(coordinates)
    }


    /**
     * Raises both rebuild and refresh flags on every call, even when the mode value is unchanged.
     */
    fun setGeometryMode(geometryMode: Int) {
        this.geometryMode = geometryMode
        isPolyNeeded = true
        isRefreshNeeded = true
        isHighlighted = false
        if (geometryMode == EDIT_MODE) {
            flightGeometrySplits = ArrayList()
        }
    }

    fun coordinates(): List<List<Point>> {
        // 1st level: number of rings of the polygon
        // 2nd level: number of vertices in each ring
        return polygon!!.coordinates()
    }

    fun outer(): LineString? {
        val outerRing: LineString = polygon?.outer()!!
        return LineString.fromLngLats(outerRing.coordinates())
    }

    /**
     * Rings after the first are returned as holes. A polygon with 3 rings gives 2 LineStrings, and
     * one with only an outer ring gives an empty list.
     */
    fun inner(): List<LineString> {
        val coordinates: List<List<Point>> = coordinates()
        if (coordinates.size <= 1) {
            return ArrayList(0)
        }
        val inner: MutableList<LineString> = ArrayList(coordinates.size - 1)
        for (vertices in coordinates.subList(1, coordinates.size)) {
            inner.add(LineString.fromLngLats(vertices))
        }
        return inner
    }

    companion object {
        val VIEW_MODE = 1
        val EDIT_MODE = 2
        /**
         * Builds a new Moshi instance on each call. It returns null when parsing throws
         * IOException or the data is JSON null.
         */
        fun toGeoData(geometry: Advisories.Geometry): GeoData? {
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<GeoData> = moshi.adapter(GeoData::class.java)
            var geoData: GeoData? = null
            try {
                geoData = jsonAdapter.fromJson(geometry.data)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return geoData
        }
    }
}
