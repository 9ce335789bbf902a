/*
 * Lists the kinds of map annotation, each with a fixed string id that differs from its enum name.
 */
package gov.elretia.b4ufly2.ui.airspace.map.utils

enum class AnnotationType(val id: String) {
    DRAG_HANDLE("id_drag_handle"),
    MARKER("id_marker"),
    AIRCRAFT("id_aircraft"),
    HOME_POINT("id_home_point"),
    START_POINT("id_start_point"),
    END_POINT("id_end_point")
}
