// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): the scale bar plugin, of which only the
// switch is kept since nothing is drawn.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import com.mapbox.maps.mapPlugin

class ScaleBarPlugin internal constructor() {
    var enabled = true
}

val MapView.scalebar get() = mapPlugin { ScaleBarPlugin() }
