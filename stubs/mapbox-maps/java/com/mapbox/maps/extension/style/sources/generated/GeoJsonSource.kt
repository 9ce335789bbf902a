// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): a GeoJSON source holding a geometry.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource(sourceId: String) : Source(sourceId, "geojson") {
    /** The geometry set on this source; null for one read from style JSON. */
    val geometry get() = properties["data"] as? Geometry

    fun geometry(geometry: Geometry) = apply { properties["data"] = geometry }
}

fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit) = GeoJsonSource(id).apply(block)
