// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): the location plugin. While it is enabled
// and has listeners it takes fixes from mapbox-android-core's LocationEngine and passes them on, on the main thread.
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import android.os.Looper
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.mapPlugin

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

fun interface OnIndicatorBearingChangedListener {
    fun onIndicatorBearingChanged(bearing: Double)
}

class LocationComponentSettings internal constructor() {
    var enabled = false
    var pulsingEnabled = false
}

class LocationComponentPlugin internal constructor(private val context: Context) {
    private val settings = LocationComponentSettings()
    private val positionListeners = mutableListOf<OnIndicatorPositionChangedListener>()
    private val bearingListeners = mutableListOf<OnIndicatorBearingChangedListener>()
    private var engine: LocationEngine? = null

    private val callback = object : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            val location = result.lastLocation ?: return
            // Each fix reaches the position listeners once, as it arrives, where the SDK animates
            // the indicator and calls them along the way.
            positionListeners.toList().forEach { it.onIndicatorPositionChanged(Point.fromLngLat(location.longitude, location.latitude)) }
            bearingListeners.toList().forEach { it.onIndicatorBearingChanged(location.bearing.toDouble()) }
        }

        override fun onFailure(exception: Exception) {}
    }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) { settings.block(); sync() }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners.add(listener); sync() }
    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners.remove(listener); sync() }
    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) { bearingListeners.add(listener); sync() }
    fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) { bearingListeners.remove(listener); sync() }

    // Location updates run only while the plugin is enabled and someone listens.
    private fun sync() {
        val wanted = settings.enabled && (positionListeners.isNotEmpty() || bearingListeners.isNotEmpty())
        if (wanted && engine == null) {
            engine = LocationEngineProvider.getBestLocationEngine(context).also {
                it.requestLocationUpdates(LocationEngineRequest.Builder(1000)
                    .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY).build(), callback, Looper.getMainLooper())
            }
        } else if (!wanted) {
            engine?.removeLocationUpdates(callback)
            engine = null
        }
    }
}

val MapView.location get() = mapPlugin { LocationComponentPlugin(context) }
