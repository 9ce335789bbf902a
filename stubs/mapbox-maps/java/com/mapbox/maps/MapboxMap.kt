// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): the map of one MapView. It keeps the
// camera (flat Web-Mercator maths, 512 px tiles, the view's size), the style read from style JSON, and listeners.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

class MapboxMap internal constructor(private val view: View) {
    private val handler = Handler(Looper.getMainLooper())
    private val loadedListeners = mutableListOf<OnMapLoadedListener>()
    private val errorListeners = mutableListOf<OnMapLoadErrorListener>()
    private val styleCallbacks = mutableListOf<Style.OnStyleLoaded>()

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    /** The loaded style; null before the first one and while a new one loads. */
    var style: Style? = null
        private set

    /** Reads the style on the main looper, then calls back and tells the map-loaded listeners. */
    fun loadStyleJson(styleJson: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        style = null
        handler.post {
            val loaded = try {
                Style(JSONObject(styleJson))
            } catch (e: JSONException) {
                errorListeners.toList().forEach { it.onMapLoadError(MapLoadingErrorEventData("Style JSON: ${e.message}")) }
                return@post
            }
            style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
            styleCallbacks.toList().also { styleCallbacks.clear() }.forEach { it.onStyleLoaded(loaded) }
            loadedListeners.toList().forEach { it.onMapLoaded(MapLoadedEventData()) }
        }
    }

    /** Calls back with the loaded style, at once or when it has loaded. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        style?.let { onStyleLoaded.onStyleLoaded(it) } ?: styleCallbacks.add(onStyleLoaded)
    }

    fun addOnMapLoadedListener(listener: OnMapLoadedListener) { loadedListeners.add(listener) }
    fun removeOnMapLoadedListener(listener: OnMapLoadedListener) { loadedListeners.remove(listener) }
    fun addOnMapLoadErrorListener(listener: OnMapLoadErrorListener) { errorListeners.add(listener) }

    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = resolve(cameraOptions)
    }

    private fun resolve(o: CameraOptions) = with(cameraState) {
        CameraState(o.center ?: center, o.padding ?: padding, o.zoom ?: zoom, o.bearing ?: bearing, o.pitch ?: pitch)
    }

    /** The view's corners under the camera; longitudes are not wrapped. */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds = resolve(camera).let {
        CoordinateBounds(coordinate(it, 0.0, view.height.toDouble()), coordinate(it, view.width.toDouble(), 0.0))
    }

    /** The map point under a screen point of the view. */
    fun coordinateForPixel(pixel: ScreenCoordinate): Point = coordinate(cameraState, pixel.x, pixel.y)

    /** A camera whose center and zoom fit the points into the view less the padding. */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets): CameraOptions {
        val p = coordinates.map { project(it, 0.0) }
        val x = p.map { it[0] }
        val y = p.map { it[1] }
        val width = (view.width - padding.left - padding.right).coerceAtLeast(1.0)
        val height = (view.height - padding.top - padding.bottom).coerceAtLeast(1.0)
        val zoom = log2(min(width / (x.max() - x.min()), height / (y.max() - y.min()))).coerceIn(0.0, 22.0)
        return CameraOptions.Builder().center(unproject((x.min() + x.max()) / 2, (y.min() + y.max()) / 2, 0.0))
            .zoom(zoom).padding(padding).bearing(0.0).pitch(0.0).build()
    }

    /**
     * Bearing and pitch are ignored here, unlike the SDK's projection, which turns and tilts with
     * the camera.
     */
    private fun coordinate(camera: CameraState, x: Double, y: Double): Point = with(camera.padding) {
        // The camera's center sits in the middle of the view less its padding.
        val center = project(camera.center, camera.zoom)
        unproject(center[0] + x - left - (view.width - left - right) / 2,
            center[1] + y - top - (view.height - top - bottom) / 2, camera.zoom)
    }

    private fun worldSize(zoom: Double) = 512.0 * 2.0.pow(zoom)

    private fun project(point: Point, zoom: Double): DoubleArray {
        val s = sin(Math.toRadians(point.latitude()))
        return doubleArrayOf((point.longitude() + 180) / 360 * worldSize(zoom),
            (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * worldSize(zoom))
    }

    private fun unproject(x: Double, y: Double, zoom: Double): Point =
        Point.fromLngLat(x / worldSize(zoom) * 360 - 180, Math.toDegrees(atan(sinh(PI * (1 - 2 * y / worldSize(zoom))))))
}
