// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): camera values and bounds.
package com.mapbox.maps

import com.mapbox.geojson.Point

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class ScreenCoordinate(val x: Double, val y: Double)

class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double, val bearing: Double, val pitch: Double)

fun CameraState.toCameraOptions(): CameraOptions =
    CameraOptions.Builder().center(center).padding(padding).zoom(zoom).bearing(bearing).pitch(pitch).build()

class CameraOptions private constructor(
    val center: Point?, val padding: EdgeInsets?, val zoom: Double?, val bearing: Double?, val pitch: Double?
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

class CoordinateBounds(val southwest: Point, val northeast: Point) {
    fun extend(point: Point) = CoordinateBounds(
        Point.fromLngLat(minOf(southwest.longitude(), point.longitude()), minOf(southwest.latitude(), point.latitude())),
        Point.fromLngLat(maxOf(northeast.longitude(), point.longitude()), maxOf(northeast.latitude(), point.latitude()))
    )

    /** With wrappedCoordinates the point's longitude also counts 360° east or west of itself. */
    fun contains(point: Point, wrappedCoordinates: Boolean): Boolean =
        point.latitude() in southwest.latitude()..northeast.latitude() &&
            (if (wrappedCoordinates) listOf(-360.0, 0.0, 360.0) else listOf(0.0))
                .any { point.longitude() + it in southwest.longitude()..northeast.longitude() }

    companion object {
        @JvmStatic
        fun singleton(point: Point) = CoordinateBounds(point, point)
    }
}
