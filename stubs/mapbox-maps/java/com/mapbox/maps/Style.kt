// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): a style as read from its JSON (sources and
// layers with their fields), plus the sources, layers and images added to it.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import org.json.JSONObject

class Style internal constructor(json: JSONObject) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    internal val sources = LinkedHashMap<String, Source>()
    internal val layers = mutableListOf<Layer>()
    private val images = HashMap<String, Bitmap>()

    init {
        json.optJSONObject("sources")?.let { all ->
            all.keys().forEach { id ->
                val o = all.getJSONObject(id)
                val source = if (o.optString("type") == "geojson") GeoJsonSource(id) else Source(id, o.optString("type"))
                o.keys().forEach { source.properties[it] = o.get(it) }
                sources[id] = source
            }
        }
        json.optJSONArray("layers")?.let { all ->
            for (i in 0 until all.length()) {
                val o = all.getJSONObject(i)
                layers.add(Layer(o.getString("id"), o.optString("source").ifEmpty { null }, o.getString("type"))
                    .apply { o.keys().forEach { properties[it] = o.get(it) } })
            }
        }
    }

    val styleSources get() = sources.values.map { StyleObjectInfo(it.sourceId, it.type) }
    val styleLayers get() = layers.map { StyleObjectInfo(it.layerId, it.type) }

    /**
     * Both removals give a Boolean here, true when something was removed, where the SDK returns an
     * Expected value instead.
     */
    fun removeStyleSource(sourceId: String) = sources.remove(sourceId) != null
    fun removeStyleLayer(layerId: String) = layers.removeAll { it.layerId == layerId }

    fun addImage(imageId: String, bitmap: Bitmap) { images[imageId] = bitmap }
    fun getStyleImage(imageId: String): Bitmap? = images[imageId]
}

class StyleObjectInfo(val id: String, val type: String)
