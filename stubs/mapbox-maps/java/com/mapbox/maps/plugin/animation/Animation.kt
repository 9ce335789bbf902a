// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): camera animations, which end at once
// at the target camera since nothing is drawn.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

fun interface Cancelable {
    fun cancel()
}

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null

        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}

/**
 * Ignores animationOptions and jumps at once, unlike the SDK, which animates the camera.
 */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable {
    setCamera(cameraOptions)
    return Cancelable {}
}

fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable =
    flyTo(cameraOptions, animationOptions)
