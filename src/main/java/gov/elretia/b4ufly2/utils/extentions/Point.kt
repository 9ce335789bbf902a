/*
 * Measures the distance between two points with the Search SDK's calculator, set up for this
 * point's latitude.
 */
package gov.elretia.b4ufly2.utils.extentions

import com.mapbox.geojson.Point
import com.mapbox.search.MapboxSearchSdk

fun Point.distanceTo(destination: Point): Double {
    return MapboxSearchSdk.getServiceProvider()
        .distanceCalculator(this.latitude()).distance(this, destination)
}
