// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): line join values.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineJoin {
    MITER,
    ROUND
}
