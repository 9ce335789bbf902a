/*
 * Provider ids for Location objects; Point.toLocation defaults to ALOFT.
 */
package gov.elretia.b4ufly2.ui.airspace.map.utils

enum class LocationProvider(val id: String) {
    ALOFT("id_provider_aloft"),
    MAPBOX("id_provider_mapbox"),
    DJI("id_provider_dji")
}
