// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): a View that draws a plain background,
// holds one MapboxMap and its plugins, and delivers a tap (ACTION_UP) to the gestures plugin as a map point.
package com.mapbox.maps

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mapbox.maps.plugin.gestures.gestures

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val mapboxMap = MapboxMap(this)
    internal val plugins = HashMap<Class<*>, Any>()

    init {
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEA))
        // Like the SDK's default style, an empty style is loaded first, so map-loaded listeners hear of it.
        mapboxMap.loadStyleJson("""{"version":8,"sources":{},"layers":[]}""")
    }

    fun getMapboxMap() = mapboxMap

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every ACTION_UP counts as a click here, even after a drag, unlike the SDK.
        if (event.actionMasked == MotionEvent.ACTION_UP)
            gestures.click(mapboxMap.coordinateForPixel(ScreenCoordinate(event.x.toDouble(), event.y.toDouble())))
        return true
    }
}

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Any> MapView.mapPlugin(create: () -> T): T = plugins.getOrPut(T::class.java, create) as T
