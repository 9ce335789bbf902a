// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): style sources, each kept as its id, type and
// a map of field name to value, and the Style extensions that add and find them.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

open class Source internal constructor(val sourceId: String, val type: String) {
    val properties = HashMap<String, Any?>()
}

/**
 * A source with the same id is replaced here; the SDK refuses it.
 */
fun Style.addSource(source: Source) { sources[source.sourceId] = source }

fun Style.getSource(sourceId: String): Source? = sources[sourceId]

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getSource(sourceId) as? T
