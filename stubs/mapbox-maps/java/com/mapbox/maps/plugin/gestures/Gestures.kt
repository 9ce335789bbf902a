// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): the gestures plugin, which hands the
// MapView's taps to the map click listeners until one consumes it.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.mapPlugin

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

class GesturesPlugin internal constructor() {
    private val clickListeners = mutableListOf<OnMapClickListener>()

    fun addOnMapClickListener(listener: OnMapClickListener) { clickListeners.add(listener) }
    fun removeOnMapClickListener(listener: OnMapClickListener) { clickListeners.remove(listener) }

    internal fun click(point: Point) { clickListeners.toList().any { it.onMapClick(point) } }
}

val MapView.gestures get() = mapPlugin { GesturesPlugin() }
