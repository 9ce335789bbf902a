// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): the attribution plugin and a plain
// dialog listing the "attribution" fields of the loaded style's sources.
package com.mapbox.maps.plugin.attribution

import android.app.AlertDialog
import android.content.Context
import android.text.Html
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.mapPlugin

class AttributionPlugin internal constructor(private val mapboxMap: MapboxMap) {
    var enabled = true

    fun getMapAttributionDelegate() = MapAttributionDelegate(mapboxMap)
}

val MapView.attribution get() = mapPlugin { AttributionPlugin(getMapboxMap()) }

class MapAttributionDelegate internal constructor(private val mapboxMap: MapboxMap) {
    internal fun attributions() = mapboxMap.style?.sources?.values.orEmpty()
        .mapNotNull { it.properties["attribution"] as? String }.distinct()
}

interface AttributionDialogManager {
    fun showAttribution(mapAttributionDelegate: MapAttributionDelegate)
}

class AttributionDialogManagerImpl(private val context: Context) : AttributionDialogManager {
    override fun showAttribution(mapAttributionDelegate: MapAttributionDelegate) {
        // Items do nothing when tapped, unlike the SDK's attribution dialog, which opens their
        // links.
        AlertDialog.Builder(context)
            .setTitle("Attribution")
            .setItems(mapAttributionDelegate.attributions().map { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }.toTypedArray(), null)
            .show()
    }
}
