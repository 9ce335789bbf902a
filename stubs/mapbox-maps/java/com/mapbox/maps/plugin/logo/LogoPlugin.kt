// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): the logo plugin, of which only the
// switch is kept since nothing is drawn.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView
import com.mapbox.maps.mapPlugin

class LogoPlugin internal constructor() {
    var enabled = true
}

val MapView.logo get() = mapPlugin { LogoPlugin() }
