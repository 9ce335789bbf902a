package gov.elretia.b4ufly2.ui.airspace.map.utils

import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.models.LineIntersectsResult
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object MapboxUtils {

    /**
     * Null input gives an empty list. Positions must be exactly [lng, lat]; ones with altitude or
     * missing values are dropped, and a ring may end up empty but is still kept.
     */
    fun coordinatesToPoints(coordinates: List<List<List<Double>>>?): List<List<Point>> {
        val result: MutableList<List<Point>> = ArrayList()
        coordinates?.let {
            for (c in coordinates) {
                val points: MutableList<Point> = ArrayList()
                for (pt in c) {
                    if (pt.size == 2) {
                        points.add(Point.fromLngLat(pt[0], pt[1]))
                    }
                }
                result.add(points)
            }
        }

        return result
    }

    fun createPolygonBox(lng: Double, lat: Double, distance: Double): Polygon {
        // Written as a negation so NaN is rejected as well as zero and negatives.
        if (!(distance > 0)) {
            throw IllegalArgumentException("Distance needs to be greater than 0 : $distance")
        }
        val latitudeRads = Math.toRadians(lat)
        // Metres become an angle in radians on a sphere of radius 6378100 m. For 1000 m, d ≈
        // 1.568e-4 rad ≈ 0.00898°, which at the equator is both offsets.
        val d = distance / 6378100.0
        val sin_1 = sin(latitudeRads)
        val cos_1 = cos(latitudeRads)
        val cosd = cos(d)
        val sind = sin(d)
        // Moves north by d and measures the latitude change. COS0 is 1, the cosine of a 0°
        // bearing.
        val latOffset = abs(asin(sin_1 * cosd + sind * cos_1 * COS0) - latitudeRads)
        // Eastward longitude step with a 90° bearing (SIN90 is 1), using the start latitude in
        // both sine terms. The step widens toward the poles.
        val longOffset = abs(atan2(
            SIN90 * sind * cos_1,
            cosd - sin_1 * sin_1
        ))
        val latOffsetDegrees = Math.toDegrees(latOffset)
        val longOffsetDegrees = Math.toDegrees(longOffset)
        val minLongitude = lng - longOffsetDegrees
        val maxLongitude = lng + longOffsetDegrees
        val minLatitude = lat - latOffsetDegrees
        val maxLatitude = lat + latOffsetDegrees

        val polygonPoints: MutableList<List<Point>> = ArrayList()
        val ringPoints: MutableList<Point> = ArrayList()
        ringPoints.add(Point.fromLngLat(minLongitude, minLatitude))
        ringPoints.add(Point.fromLngLat(maxLongitude, minLatitude))
        ringPoints.add(Point.fromLngLat(maxLongitude, maxLatitude))
        ringPoints.add(Point.fromLngLat(minLongitude, maxLatitude))
        // GeoJSON rings must be closed, so the first corner is repeated.
        ringPoints.add(Point.fromLngLat(minLongitude, minLatitude))
        polygonPoints.add(ringPoints)
        return Polygon.fromLngLats(polygonPoints)
    }

    /**
     * True as soon as any one point is inside. Null arguments or an empty list give false.
     */
    fun isInside(points: List<Point>?, p2: Polygon?): Boolean {
        if (points == null) {
            return false
        } else if (p2 == null) {
            return false
        }
        for (point in points) {
            if (isInside(point, p2)) {
                return true
            }
        }
        return false
    }

    /**
     * Wraps the polygon as a one-member MultiPolygon so it goes through the same hole handling.
     */
    fun isInside(point: Point, polygon: Polygon): Boolean {
        val coordinates = polygon.coordinates()
        val coordinateList: MutableList<List<List<Point>>> = ArrayList<List<List<Point>>>()
        coordinateList.add(coordinates)
        val p: MultiPolygon = MultiPolygon.fromLngLats(coordinateList)
        return isInside(point, p)
    }

    fun isInside(point: Point, multiPolygon: MultiPolygon): Boolean {
        val coords = multiPolygon.coordinates()
        var inBigPoly = false
        // check all the outer polygons
        run {
            var i = 0
            while (i < coords.size && !inBigPoly) {
                // Ring 0 is the outer boundary; the other rings are holes. A point inside a hole
                // can still match a later polygon.
                if (inRing(point, coords[i][0])) {
                    // first check if its really inside a hole
                    var inSmallPoly = false
                    var count = 1
                    while (count < coords[i].size && !inSmallPoly) {
                        if (inRing(point, coords[i][count])) {
                            inSmallPoly = true
                        }
                        count++
                    }

                    // if its not, then its in big poly and we stop here
                    if (!inSmallPoly) {
                        inBigPoly = true
                    }
                }
                i++
            }
        }
        return inBigPoly
    }

    /**
     * Even-odd ray casting: each edge the point's latitude straddles toggles the result. j starts
     * at the last vertex, so the closing edge is included.
     */
    private fun inRing(pt: Point, ring: List<Point>): Boolean {
        var j = ring.size - 1
        var inside = false
        for (i in ring.indices) {
            val xi = ring[i].longitude()
            val yi = ring[i].latitude()
            val xj = ring[j].longitude()
            val yj = ring[j].latitude()
            // The straddle test guarantees yi != yj, so the division cannot be by zero. A repeated
            // closing vertex forms a zero-length edge that never toggles. Points exactly on an
            // edge may land either way.
            if ((yi > pt.latitude() != yj > pt.latitude()
                        && pt.longitude() < (xj - xi) * (pt.latitude() - yi)
                        / (yj - yi) + xi)) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    /**
     * Only outer rings are compared, and a missing outer ring throws. One polygon lying wholly
     * inside the other without edges crossing gives false.
     */
    fun intersect(p1: Polygon, p2: Polygon): Boolean {
        val coordinates1 = p1.outer()!!.coordinates()
        val coordinates2 = p2.outer()!!.coordinates()
        val lines1 = getLines(coordinates1)
        val lines2 = getLines(coordinates2)
        for (l1 in lines1.indices) {
            val ll1 = lines1[l1].coordinates()
            // Latitude is used as x here, consistently for both lines.
            val x1 = ll1[0].latitude()
            val y1 = ll1[0].longitude()
            val x2 = ll1[1].latitude()
            val y2 = ll1[1].longitude()
            for (l2 in lines2.indices) {
                val ll2 = lines2[l2].coordinates()
                val x3 = ll2[0].latitude()
                val y3 = ll2[0].longitude()
                val x4 = ll2[1].latitude()
                val y4 = ll2[1].longitude()
                val result = lineIntersects(x1, y1, x2, y2, x3, y3, x4, y4)
                if (result != null) {
                    return true
                }
            }
        }
        return false
    }

    private fun getLines(coordinates: List<Point>): List<LineString> {
        val lines: MutableList<LineString> = ArrayList()
        for (c in coordinates.indices) {
            val i = c + 1
            val linePoints: MutableList<Point> = ArrayList()
            linePoints.add(coordinates[c])
            // The last index wraps to 0. For an already closed ring this adds a zero-length
            // segment. Only the first two points of each line are read.
            if (i == coordinates.size) {
                linePoints.add(coordinates[0])
            } else {
                linePoints.add(coordinates[i])
            }
            linePoints.add(coordinates[c])
            lines.add(LineString.fromLngLats(linePoints))
        }
        return lines
    }

    private fun lineIntersects(
        line1StartX: Double,
        line1StartY: Double,
        line1EndX: Double,
        line1EndY: Double,
        line2StartX: Double,
        line2StartY: Double,
        line2EndX: Double,
        line2EndY: Double
    ): LineIntersectsResult? {
        var result = LineIntersectsResult.builder()
            .onLine1(false)
            .onLine2(false)
            .build()
        // Zero means the segments are parallel or collinear.
        val denominator = (line2EndY - line2StartY) * (line1EndX - line1StartX) - (line2EndX - line2StartX) * (line1EndY - line1StartY)
        if (denominator == 0.0) {
            if (result.horizontalIntersection() == null || result.verticalIntersection() == null) {
                return null
            }
            return result
        }
        var a = line1StartY - line2StartY
        var b = line1StartX - line2StartX
        val numerator1 = (line2EndX - line2StartX) * a - (line2EndY - line2StartY) * b
        val numerator2 = (line1EndX - line1StartX) * a - (line1EndY - line1StartY) * b
        // a and b are the positions along line1 and line2, where 0 is the start and 1 is the end.
        a = numerator1 / denominator
        b = numerator2 / denominator

        // if we cast these lines infinitely in both directions, they intersect here:
        result = result.toBuilder().horizontalIntersection(line1StartX + a * (line1EndX - line1StartX)).build()
            .toBuilder().verticalIntersection(line1StartY + a * (line1EndY - line1StartY)).build()

        // if line1 is a segment and line2 is infinite, they intersect if:
        if (a > 0 && a < 1) {
            result = result.toBuilder().onLine1(true).build()
        }

        // if line2 is a segment and line1 is infinite, they intersect if:
        if (b > 0 && b < 1) {
            result = result.toBuilder().onLine2(true).build()
        }

        // if line1 and line2 are segments, they intersect if both of the above are true
        return if (result.onLine1() && result.onLine2()) {
            result
        } else null
    }

    private val SIN90 = sin(Math.toRadians(90.0))
    private val COS0 = cos(Math.toRadians(0.0))
}
