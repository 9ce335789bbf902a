// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): the compass plugin, of which only the
// switch is kept since nothing is drawn.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView
import com.mapbox.maps.mapPlugin

class CompassPlugin internal constructor() {
    var enabled = true
}

val MapView.compass get() = mapPlugin { CompassPlugin() }
