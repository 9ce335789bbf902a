/*
 * Holds three states for map geometry: none, view or edit.
 */
package gov.elretia.b4ufly2.ui.airspace.map.utils

enum class GeometryMode {
    NONE, VIEW, EDIT
}
