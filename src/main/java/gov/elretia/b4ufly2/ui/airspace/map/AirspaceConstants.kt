/*
 * Default map style name and starting map position and zoom.
 */
package gov.elretia.b4ufly2.ui.airspace.map

object AirspaceConstants {
    const val MAP_DEFAULT_STYLE = "ac-default"

    const val DEFAULT_LAT = 38.9907
    const val DEFAULT_LONG = -77.0261
    const val DEFAULT_ZOOM = 12.0
}
