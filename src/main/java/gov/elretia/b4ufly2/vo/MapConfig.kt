/*
 * Map style and source lists, with the current style id and a comma-joined list of source ids.
 */
package gov.elretia.b4ufly2.vo

import android.text.TextUtils

data class MapConfig(var styles: List<MapStyle>, var sources: List<MapSource>) {
    val currentStyleId: String
        get() {
            // The first style flagged current wins. If none is flagged, the result is "light".
            for (style in styles) {
                if (style.isCurrent) return style.id
            }
            return "light"
        }
    val mapSourcesIdsCSV: String
        get() = TextUtils.join(",", sources.map { it.id })
}
