/*
 * Holds a mutable coordinate with altitude, heading and a default flag, built from raw numbers, an
 * Android Location or a GeoJSON Point. The secondary constructors always set isDefault to false
 * and the heading to zero.
 */
package gov.elretia.b4ufly2.ui.common

import android.location.Location
import com.mapbox.geojson.Point

data class Loc(
    var latitude: Double = KITTYHAWK_NC_LAT,
    var longitude: Double = KITTYHAWK_NC_LONG,
    var altitude: Double = 0.0,
    var heading: Double = 0.0,
    var isDefault: Boolean,
) {
    /**
     * Because it is declared outside the primary constructor, equals, hashCode and copy ignore it.
     */
    var animateToPoint = false
    constructor(lat: Double, lng: Double) : this(latitude = lat, longitude = lng, 0.0, 0.0, false)
    constructor(location: Location) : this(
        latitude = location.latitude,
        longitude = location.longitude,
        altitude = location.altitude,
        0.0, false
    )
    constructor(point: Point) : this(
        latitude = point.latitude(),
        longitude = point.longitude(),
        altitude = point.altitude(),
        0.0, false
    )

    fun toLatLngString(): String {
        return "(${latitude}, ${longitude})"
    }

    companion object {
        val defaultLocation = Loc(isDefault = true)
    }
}
