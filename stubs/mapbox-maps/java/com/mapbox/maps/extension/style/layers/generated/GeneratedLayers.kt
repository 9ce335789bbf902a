// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): the fill, line and symbol layers and their
// builders, with the properties the app sets.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "fill") {
    fun fillAntialias(fillAntialias: Boolean) = apply { properties["fill-antialias"] = fillAntialias }
    /**
     * Colors are kept as the raw Int here, where the SDK turns an Int color into an rgba
     * expression before setting it.
     */
    fun fillColor(fillColor: Int) = apply { properties["fill-color"] = fillColor }
    fun fillOpacity(fillOpacity: Double) = apply { properties["fill-opacity"] = fillOpacity }
    fun fillOutlineColor(fillOutlineColor: Int) = apply { properties["fill-outline-color"] = fillOutlineColor }
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "line") {
    fun lineJoin(lineJoin: LineJoin) = apply { properties["line-join"] = lineJoin }
    fun lineColor(lineColor: Int) = apply { properties["line-color"] = lineColor }
    fun lineOpacity(lineOpacity: Double) = apply { properties["line-opacity"] = lineOpacity }
    fun lineWidth(lineWidth: Double) = apply { properties["line-width"] = lineWidth }
    fun lineOffset(lineOffset: Double) = apply { properties["line-offset"] = lineOffset }
}

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "symbol") {
    fun iconImage(iconImage: String) = apply { properties["icon-image"] = iconImage }
    fun iconIgnorePlacement(iconIgnorePlacement: Boolean) = apply { properties["icon-ignore-placement"] = iconIgnorePlacement }
    fun iconAllowOverlap(iconAllowOverlap: Boolean) = apply { properties["icon-allow-overlap"] = iconAllowOverlap }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit) = FillLayer(layerId, sourceId).apply(block)

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit) = LineLayer(layerId, sourceId).apply(block)

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit) = SymbolLayer(layerId, sourceId).apply(block)
