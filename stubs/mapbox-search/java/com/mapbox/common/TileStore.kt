// Stand-in for Mapbox Common's TileStore: a plain handle for the offline search settings, no tiles behind it.
package com.mapbox.common

class TileStore private constructor() {
    companion object {
        @JvmStatic
        fun create() = TileStore()
    }
}
