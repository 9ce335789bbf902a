// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): point annotations, kept in a list.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point

class PointAnnotation internal constructor(val point: Point?, val iconImage: String?, val isDraggable: Boolean)

class PointAnnotationOptions {
    private var point: Point? = null
    private var iconImage: String? = null
    private var draggable = false

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: String) = apply { this.iconImage = iconImage }
    fun withDraggable(draggable: Boolean) = apply { this.draggable = draggable }
    /**
     * An option without a point still builds here, where the SDK throws on a missing point.
     */
    internal fun build() = PointAnnotation(point, iconImage, draggable)
}

class PointAnnotationManager internal constructor() {
    private val created = mutableListOf<PointAnnotation>()
    val annotations: List<PointAnnotation> get() = created.toList()

    fun create(options: List<PointAnnotationOptions>) = options.map { it.build() }.also { created.addAll(it) }
    fun delete(annotations: List<PointAnnotation>) { created.removeAll(annotations) }
}
