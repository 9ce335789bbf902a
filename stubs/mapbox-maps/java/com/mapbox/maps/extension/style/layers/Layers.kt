// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): style layers, each kept as its id, source,
// type and a map of property name to value, and the Style extensions that place, find and add them.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

open class Layer internal constructor(val layerId: String, val sourceId: String?, val type: String) {
    val properties = HashMap<String, Any?>()

    fun minZoom(minZoom: Double) = apply { properties["minzoom"] = minZoom }
    fun maxZoom(maxZoom: Double) = apply { properties["maxzoom"] = maxZoom }
}

fun Style.getLayer(layerId: String): Layer? = layers.find { it.layerId == layerId }

/**
 * A layer whose id is already there is added again here; the SDK refuses it.
 */
fun Style.addLayer(layer: Layer) { layers.add(layer) }

fun Style.addLayerAt(layer: Layer, index: Int) { layers.add(index, layer) }

fun Style.addLayerAbove(layer: Layer, above: String) { layers.add(indexOfLayer(above) + 1, layer) }

fun Style.addLayerBelow(layer: Layer, below: String) { layers.add(indexOfLayer(below), layer) }

private fun Style.indexOfLayer(layerId: String) =
    layers.indexOfFirst { it.layerId == layerId }.also { check(it >= 0) { "Layer $layerId is not in the style" } }
