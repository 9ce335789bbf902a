/*
 * Geometry and drawing helpers for the airspace map. The MapboxUtils object does plain math on
 * GeoJSON points and polygons: it converts raw coordinate lists, builds a square box around a
 * point, runs ray-casting point-in-polygon tests with holes, and tests polygons for crossing
 * edges. The top-level extensions draw on a MapboxMap style. Each shape pairs a GeoJSON source
 * with one or more layers whose ids join a prefix to the SOURCE and LAYER_* suffixes, so later
 * calls can find, update or remove them by that prefix. Layers are removed before being re-added,
 * so a drawing call can be repeated.
 */
package gov.elretia.b4ufly2.ui.airspace.map.utils

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.animation.Cancelable
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.toCameraOptions
import com.mapbox.turf.models.LineIntersectsResult
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.common.Loc
import gov.elretia.b4ufly2.ui.common.toPoint
import java.lang.ref.WeakReference
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import timber.log.Timber

object MapboxUtils {

    /**
     * Turns nested raw [lng, lat] lists into one Point list per ring. A null input gives an empty
     * list. Entries that are not exactly two long, such as [lng, lat, alt], are dropped, but their
     * ring is still added, even if it ends up empty.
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

    /**
     * Returns an axis-aligned square ring around (lng, lat) whose edges lie distance meters north,
     * south, east and west of the center on a sphere of RADIUS_OF_EARTH_IN_METERS. For example, at
     * lat 0 with distance 6378.1, d is 0.001 rad and both offsets come out near 0.0573 degrees.
     */
    fun createPolygonBox(lng: Double, lat: Double, distance: Double): Polygon {
        // The test is written as a negation so that NaN is rejected along with zero and negative
        // distances.
        if (!(distance > 0)) {
            throw IllegalArgumentException("Distance needs to be greater than 0 : $distance")
        }
        val latitudeRads = Math.toRadians(lat)
        val d = distance / RADIUS_OF_EARTH_IN_METERS
        val sin_1 = sin(latitudeRads)
        val cos_1 = cos(latitudeRads)
        val cosd = cos(d)
        val sind = sin(d)
        // Gives the latitude change for angle d along bearing 0, since COS0 is 1, taken as an
        // absolute offset.
        val latOffset = abs(asin(sin_1 * cosd + sind * cos_1 * COS0) - latitudeRads)
        // Gives the longitude change for bearing 90, since SIN90 is 1, using the start latitude in
        // both sine terms.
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
        // Corners run counter-clockwise from south-west, and the fifth repeats the first to close
        // the ring.
        ringPoints.add(Point.fromLngLat(minLongitude, minLatitude))
        ringPoints.add(Point.fromLngLat(maxLongitude, minLatitude))
        ringPoints.add(Point.fromLngLat(maxLongitude, maxLatitude))
        ringPoints.add(Point.fromLngLat(minLongitude, maxLatitude))
        ringPoints.add(Point.fromLngLat(minLongitude, minLatitude))
        polygonPoints.add(ringPoints)
        return Polygon.fromLngLats(polygonPoints)
    }

    /**
     * Returns true as soon as any point falls inside. A null argument or an empty list gives
     * false.
     */
    fun isInside(points: List<Point>?, polygon: Polygon?): Boolean {
        if (points == null) {
            return false
        } else if (polygon == null) {
            return false
        }
        for (point in points) {
            if (isInside(point, polygon)) {
                return true
            }
        }
        return false
    }

    /**
     * Wraps the polygon as a one-member MultiPolygon so that its holes are handled by the same
     * code.
     */
    fun isInside(point: Point, polygon: Polygon): Boolean {
        val coordinates = polygon.coordinates()
        val coordinateList: MutableList<List<List<Point>>> = ArrayList<List<List<Point>>>()
        coordinateList.add(coordinates)
        val p: MultiPolygon = MultiPolygon.fromLngLats(coordinateList)
        return isInside(point, p)
    }

    /**
     * For each polygon, ring 0 is the outer boundary and any later rings are holes. The point
     * counts only if it lies inside some outer ring and inside none of that polygon's holes. Each
     * polygon needs at least its outer ring, because coords[i][0] is read without a check.
     */
    fun isInside(point: Point, multiPolygon: MultiPolygon): Boolean {
        val coords = multiPolygon.coordinates()
        var inBigPoly = false
        // check all the outer polygons
        run {
            var i = 0
            // The loop stops at the first polygon that contains the point.
            while (i < coords.size && !inBigPoly) {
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
     * Uses even-odd ray casting: a ray from pt toward increasing longitude flips inside at each
     * edge it crosses. For example, with the unit-square ring and pt (0.5, 0.5), only the edge at
     * longitude 1 lies to the right, so one flip gives true.
     */
    private fun inRing(pt: Point, ring: List<Point>): Boolean {
        // j trails i by one vertex and starts at the last vertex, so the edge from the last vertex
        // back to the first is also tested.
        var j = ring.size - 1
        var inside = false
        for (i in ring.indices) {
            val xi = ring[i].longitude()
            val yi = ring[i].latitude()
            val xj = ring[j].longitude()
            val yj = ring[j].latitude()
            // The division only runs when yi and yj lie on opposite sides of pt's latitude, so yj
            // - yi is never zero there. Horizontal edges never flip the result, including a closed
            // ring's zero-length closing edge.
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
     * Returns true when any edge of p1's outer ring strictly crosses any edge of p2's outer ring.
     * It returns false when edges only touch at an endpoint, when parallel edges overlap, or when
     * one polygon lies wholly inside the other. Both polygons need an outer ring, since outer() is
     * force-unwrapped.
     */
    fun intersect(p1: Polygon, p2: Polygon): Boolean {
        val coordinates1 = p1.outer()!!.coordinates()
        val coordinates2 = p2.outer()!!.coordinates()
        val lines1 = getLines(coordinates1)
        val lines2 = getLines(coordinates2)
        for (l1 in lines1.indices) {
            val ll1 = lines1[l1].coordinates()
            // Latitude serves as x and longitude as y for both polygons alike, which does not
            // change whether segments cross.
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

    /**
     * Edge c runs from vertex c to vertex c+1, wrapping to vertex 0 after the last vertex. On a
     * closed ring that last edge has zero length. intersect reads only the first two points of
     * each LineString.
     */
    private fun getLines(coordinates: List<Point>): List<LineString> {
        val lines: MutableList<LineString> = ArrayList()
        for (c in coordinates.indices) {
            val i = c + 1
            val linePoints: MutableList<Point> = ArrayList()
            linePoints.add(coordinates[c])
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
        val denominator = (line2EndY - line2StartY) * (line1EndX - line1StartX) - (line2EndX - line2StartX) * (line1EndY - line1StartY)
        // A zero denominator means the lines are parallel or collinear. The freshly built result
        // has no intersection coordinates set, which leads to null here.
        if (denominator == 0.0) {
            if (result.horizontalIntersection() == null || result.verticalIntersection() == null) {
                return null
            }
            return result
        }
        // a and b first hold the differences between the two start points, then are reused for the
        // two parameters.
        var a = line1StartY - line2StartY
        var b = line1StartX - line2StartX
        val numerator1 = (line2EndX - line2StartX) * a - (line2EndY - line2StartY) * b
        val numerator2 = (line1EndX - line1StartX) * a - (line1EndY - line1StartY) * b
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

    /**
     * Both evaluate to 1 and stand for the east and north bearings that createPolygonBox uses.
     */
    private val SIN90 = sin(Math.toRadians(90.0))
    private val COS0 = cos(Math.toRadians(0.0))
}

/**
 * Used by createPolygonBox. lengthToRadians divides by 6373000.0 instead, so the two helpers work
 * on slightly different radii.
 */
const val RADIUS_OF_EARTH_IN_METERS = 6378100.0

/**
 * Icon image name given to every drag vertex by createDragVerticesForPolygon.
 */
const val ID_KEY_DRAG = ""

/**
 * Every NOTIFY_AND_FLY id below contains this string, which is what clearPolygonCircle matches to
 * remove them all.
 */
private const val NOTIFY_AND_FLY = "n-and-f"
private const val NOTIFY_AND_FLY_SOURCE_ID = "$NOTIFY_AND_FLY-geometry"
private const val NOTIFY_AND_FLY_LAYER_FILL_ID = "$NOTIFY_AND_FLY-fill-geometry"
private const val NOTIFY_AND_FLY_LAYER_LINE_ID = "$NOTIFY_AND_FLY-line-geometry"
private const val NOTIFY_AND_FLY_LAYER_LINE_INSET_ID = "$NOTIFY_AND_FLY-line-inset-geometry"

/**
 * These suffixes are joined to a caller's prefix with a dash. For example, prefix flight_plan
 * gives source id flight_plan-source and fill layer id flight_plan-layer_fill.
 */
const val LAYER_SYMBOL = "layer_symbol"

const val LAYER_FILL = "layer_fill"
const val LAYER_LINE = "layer_line"
const val LAYER_LINE_INSET = "layer_line_inset"
const val SOURCE = "source"
const val FLIGHT_PLAN = "flight_plan"
const val MISSION = "mission"
const val LAANC = "laanc"

const val AUTH_PENDING = "pending"
const val AUTH_APPROVED = "approved"
const val AUTH_CANCELED = "canceled"
const val AUTH_REJECTED = "rejected"


/**
 * Returns true if any given location lies within the coordinate bounds the current camera shows,
 * and false when no locations are passed. The bounds are recomputed from the camera state for each
 * location.
 */
fun MapboxMap.inVisibleBounds(vararg loc: Loc) : Boolean {
    loc.forEach { currLoc ->
        val point = currLoc.toPoint()
        val cameraOptions = cameraState.toCameraOptions()
        val boundary = coordinateBoundsForCamera(cameraOptions)
        if (boundary.contains(point, true)) {
            return true
        }
    }
    return false
}

/**
 * Only the center and, when given, the zoom are set. A null zoom keeps the current zoom, and the
 * other camera fields stay as they are.
 */
fun MapboxMap.flyTo(loc: Loc, zoom: Double? = null): Cancelable =
    flyTo(CameraOptions.Builder().apply {
        center(loc.toPoint())
        zoom?.let { this.zoom(it) }
    }.build())

/**
 * Builds the same camera options as flyTo but animates with easeTo.
 */
fun MapboxMap.easeTo(loc: Loc, zoom: Double? = null): Cancelable =
    easeTo(CameraOptions.Builder().apply {
        center(loc.toPoint())
        zoom?.let { this.zoom(it) }
    }.build())

/**
 * Returns [stroke, fill] colors for a numeric layer type. Codes 7001, 7002, 7006 and any unlisted
 * code share the approved color. For every code except 7000, the fill is the stroke with 0x66 ORed
 * into its alpha byte, so an opaque stroke stays opaque. Code 7000 pairs black with a separate
 * fill color.
 */
private fun getLayerTypeGeometryColors(context: Context, layerType: Int): IntArray {
    val colors = IntArray(2)
    when (layerType) {
        7003 -> {
            colors[0] = ContextCompat.getColor(context,
                R.color.airspace_laanc_pending)
            colors[1] = colors[0] or 0x66000000
        }
        7001,
        7002,
        7006 -> {
            colors[0] = ContextCompat.getColor(context,
                R.color.airspace_laanc_approved)
            colors[1] = colors[0] or 0x66000000
        }
        7004,
        7005 -> {
            colors[0] = ContextCompat.getColor(context,
                R.color.airspace_laanc_canceled)
            colors[1] = colors[0] or 0x66000000
        }
        7000 -> {
            colors[0] = ContextCompat.getColor(context,
                android.R.color.black)
            colors[1] = ContextCompat.getColor(context,
                R.color.airspace_laanc)
        }
        else -> {
            colors[0] = ContextCompat.getColor(context,
                R.color.airspace_laanc_approved)
            colors[1] = colors[0] or 0x66000000
        }
    }
    return colors
}

/**
 * Runs once the style is available, and does nothing if context is null. Any previous
 * NOTIFY_AND_FLY layers and sources are cleared first, so a null polygon just removes the old
 * shape. The shape uses the colors for code 7006 with a black shadow.
 */
fun MapboxMap.drawPolygonCircle(context: Context?, polygon: Polygon?) {
    getStyle { style ->
        context ?: return@getStyle
        style.clearPolygonCircle()
        polygon?.let {
            val sourceId = NOTIFY_AND_FLY_SOURCE_ID
            val source = style.getSource(sourceId) as GeoJsonSource?
            if (source == null) {
                style.addSource(geoJsonSource(sourceId) { geometry(it) })
            } else {
                source.geometry(it)
            }
            style.createCircle(getLayerTypeGeometryColors(context, 7006),
                ContextCompat.getColor(context, android.R.color.black))
        }
    }
}

/**
 * Adds the fill, then the outline above it, then the shadow below it. The fill must exist first
 * because both line layers are placed relative to its id. The fill goes under the location
 * indicator layer when that layer exists, and otherwise at index 0, the bottom of the stack.
 */
private fun Style.createCircle(strokeAndFill: IntArray, shadow: Int) {
    val fillLayerId = NOTIFY_AND_FLY_LAYER_FILL_ID
    val fillLayer = fillLayer(fillLayerId, NOTIFY_AND_FLY_SOURCE_ID) {
        fillAntialias(true)
        fillColor(strokeAndFill[1])
        fillOpacity(0.5)
        fillOutlineColor(strokeAndFill[0])
    }
    fillLayer.setDefaultZoom()
    // Removing any layer with the same id first lets a repeat call replace the layer instead of
    // adding a duplicate id.
    removeStyleLayer(fillLayerId)
    if (getLayer("mapbox-location-indicator-layer") != null)
        addLayerBelow(fillLayer, "mapbox-location-indicator-layer")
    else addLayerAt(fillLayer, 0)

    createCircleLine(strokeAndFill[0])
    createCircleLineShadow(shadow)
}

private fun Style.createCircleLine(color: Int) {
    val lineLayerId = NOTIFY_AND_FLY_LAYER_LINE_ID
    val lineLayer =
        lineLayer(lineLayerId, NOTIFY_AND_FLY_SOURCE_ID) {
            lineJoin(LineJoin.MITER)
            lineColor(color)
            lineOpacity(0.75)
            lineWidth(3.0)
        }
    lineLayer.setDefaultZoom()
    removeStyleLayer(lineLayerId)
    addLayerAbove(lineLayer, NOTIFY_AND_FLY_LAYER_FILL_ID)
}

/**
 * Draws a faint line offset by 2 under the fill, which gives the outline a shadow.
 */
private fun Style.createCircleLineShadow(color: Int) {
    val lineLayerId = NOTIFY_AND_FLY_LAYER_LINE_INSET_ID
    val lineLayer = lineLayer(lineLayerId, NOTIFY_AND_FLY_SOURCE_ID) {
        lineJoin(LineJoin.MITER)
        lineColor(color)
        lineOffset(2.0)
        lineOpacity(0.15)
        lineWidth(3.0)
    }
    lineLayer.setDefaultZoom()
    removeStyleLayer(lineLayerId)
    addLayerBelow(lineLayer, NOTIFY_AND_FLY_LAYER_FILL_ID)
}

/**
 * Removes every layer and then every source whose id contains NOTIFY_AND_FLY. The layers go first
 * because they read from the source.
 */
private fun Style.clearPolygonCircle() {
    styleLayers.filter {
        it.id.contains(NOTIFY_AND_FLY)
    }.forEach {
        removeStyleLayer(it.id)
    }
    styleSources.filter {
        it.id.contains(NOTIFY_AND_FLY)
    }.forEach {
        removeStyleSource(it.id)
    }
}

/**
 * Builds a 180-vertex ring, 181 points with the closing repeat, where each vertex lies 800 m from
 * this point as destination measures it. The ring becomes the outer ring of a new polygon.
 */
fun Point.createPolygonCircle(): Polygon = Polygon.fromOuterInner(
    LineString.fromLngLats(circle(this, 800.0, 180)
        .coordAll())
)

/**
 * Flattens all rings into one list. With excludeWrapCoord true, the last point of each ring, the
 * closing repeat, is left out.
 */
private fun Polygon.coordAll(excludeWrapCoord: Boolean = false): List<Point> {
    val accumulator = mutableListOf<Point>()
    for (i in 0 until coordinates().size) {
        for (j in 0 until coordinates()[i].size - (if (excludeWrapCoord) 1 else 0)) {
            accumulator.add(coordinates()[i][j])
        }
    }
    return accumulator
}

/**
 * Places steps vertices at bearings i*360/steps from center, for example every 2 degrees for 180
 * steps, each diameter meters away as destination measures it. With zero or fewer steps the ring
 * is empty and no closing point is added.
 */
fun circle(center: Point, diameter: Double, steps: Int): Polygon {
    val points = mutableListOf<Point>()

    for (i in 0 until steps)
        points.add(destination(center, diameter, (i * 360.0) / steps))

    // Close the ring by repeating the first vertex
    if (points.size > 0)
        points.add(points[0])

    return Polygon.fromLngLats(mutableListOf(points))
}

/**
 * Computes a great-circle destination on a sphere: from point, travel distance meters along
 * bearing degrees clockwise from north. The longitude is not folded into -180..180, so a result
 * just past 180 stays above it.
 */
fun destination(
    point: Point,
    distance: Double,
    bearing: Double
): Point {
    val longitude1 = degreesToRadians(point.longitude())
    val latitude1 = degreesToRadians(point.latitude())
    val bearingRad = degreesToRadians(bearing)

    val radians = lengthToRadians(distance)

    val latitude2 = asin(
        sin(latitude1) * cos(radians) +
                cos(latitude1) * sin(radians) * cos(bearingRad)
    )
    val longitude2 = longitude1 + atan2(
        sin(bearingRad) * sin(radians) * cos(latitude1),
        cos(radians) - sin(latitude1) * sin(latitude2)
    )

    return Point.fromLngLat(radiansToDegrees(longitude2), radiansToDegrees(latitude2))
}

/**
 * Reduces by 360 before converting, so 370 becomes 10 degrees. Kotlin's % keeps the sign, so -370
 * becomes -10.
 */
private fun degreesToRadians(degrees: Double): Double =
    degrees % 360 * PI / 180

/**
 * Converts meters to an angle on a sphere of radius 6373000 m. For example, 800 m is about
 * 0.000126 rad.
 */
private fun lengthToRadians(distance: Double): Double =
    distance / 6373000.0

/**
 * Reduces by a full turn before converting, keeping the sign.
 */
private fun radiansToDegrees(radians: Double): Double =
    radians % (2 * PI) * 180 / PI

/**
 * Returns the distance in meters from Android's Location.distanceTo, widened from Float.
 */
fun Point.distanceToPoint(point: Point): Double =
    toLocation().distanceTo(point.toLocation()).toDouble()

/**
 * Only latitude and longitude are set, and the provider defaults to ALOFT's id.
 */
fun Point.toLocation(provider: String = LocationProvider.ALOFT.id): Location =
    Location(provider).apply {
        latitude = this@toLocation.latitude()
        longitude = this@toLocation.longitude()
    }

/**
 * Creates one draggable annotation per outer-ring coordinate and logs each one. A closed ring's
 * repeated last point also gets a handle, so a closed square yields five. The polygon needs an
 * outer ring.
 */
fun PointAnnotationManager.createDragVerticesForPolygon(polygon: Polygon): List<PointAnnotation> =
    create(polygon.outer()!!.coordinates().mapIndexed { index, point ->
        Timber.d("Point #%d: [%s, %s]", index, point.latitude(), point.longitude())
        PointAnnotationOptions()
            .withPoint(point)
            .withIconImage(ID_KEY_DRAG)
            .withDraggable(true)
    })

/**
 * Deletes every annotation the manager currently holds.
 */
fun PointAnnotationManager.clearAllPointAnnotations() {
    delete(annotations)
}

/**
 * Fits the camera to the polygon's first ring with padding of 200 on every side, plus startBounds
 * on the left and bottomBounds at the bottom (EdgeInsets order is top, left, bottom, right). It
 * animates if any vertex of any ring is already in view and jumps otherwise.
 */
fun MapboxMap.zoomToFitAll(polygon: Polygon, startBounds: Double, bottomBounds: Double) {
    val edgeInsets = EdgeInsets(200.0, startBounds + 200.0, bottomBounds + 200.0, 200.0)
    if (polygon.coordinates().any { inVisibleBounds(*it.map { Loc(it) }.toTypedArray()) }) {
        val cameraOptions =
            cameraForCoordinates(polygon.coordinates()[0], edgeInsets)
        easeTo(cameraOptions)
    } else
        setCamera(
            cameraForCoordinates(polygon.coordinates()[0],
                edgeInsets)
        )
}

/**
 * Centers on loc with the same padding as zoomToFitAll, easing if loc is already visible and
 * jumping otherwise.
 */
fun MapboxMap.centerLocInsideBounds(loc: Loc, startBounds: Double, bottomBounds: Double) {
    val edgeInsets = EdgeInsets(200.0, startBounds + 200.0, bottomBounds + 200.0, 200.0)
    val cameraOptions = CameraOptions.Builder().apply {
        center(loc.toPoint())
        padding(edgeInsets)
    }.build()
    if (inVisibleBounds(loc))
        easeTo(cameraOptions)
    else setCamera(cameraOptions)
}

/**
 * Removes layers, then sources, whose ids contain prefix anywhere, so flight_plan also matches
 * flight_plan-2-source. It does nothing while style is null.
 */
fun MapboxMap.clearFlightGeometryLayers(prefix: String) {
    style?.run {
        styleLayers.filter {
            it.id.contains(prefix)
        }.forEach {
            removeStyleLayer(it.id)
        }
        styleSources.filter {
            it.id.contains(prefix)
        }.forEach {
            removeStyleSource(it.id)
        }
    }
}

/**
 * Keeps one GeoJSON source per prefix, created on the first call with its geometry replaced
 * afterward. The fill and line helpers read this same id.
 */
fun MapboxMap.updateSource(prefix: String, polygon: Polygon) {
    style?.run {
        val sourceId = "$prefix-$SOURCE"
        val source = getSourceAs<GeoJsonSource>(sourceId)
        if (source == null) {
            addSource(geoJsonSource(sourceId) { geometry(polygon) })
        } else {
            source.geometry(polygon)
        }
    }
}

/**
 * Adds a fill layer on the prefix's source, fully opaque when selected and half transparent
 * otherwise. It is placed like the NOTIFY_AND_FLY fill: below the location indicator, or at the
 * bottom of the stack.
 */
fun MapboxMap.createFill(prefix: String, isSelected: Boolean, strokeAndFill: IntArray) {
    style?.run {
        val sourceId = "$prefix-$SOURCE"
        val fillLayerId = "$prefix-$LAYER_FILL"
        val layer = fillLayer(fillLayerId, sourceId) {
            fillAntialias(true)
            fillColor(strokeAndFill[1])
            fillOpacity(if (isSelected) 1.0 else 0.5)
            fillOutlineColor(strokeAndFill[0])
        }
        layer.setDefaultZoom()
        removeStyleLayer(fillLayerId)
        if (getLayer("mapbox-location-indicator-layer") != null)
            addLayerBelow(layer, "mapbox-location-indicator-layer")
        else addLayerAt(layer, 0)
    }
}

/**
 * Adds a line layer on the prefix's source. highlight doubles the width to 6, raises the opacity
 * to 1 and adds a shadow. With aboveFill the line sits right above the prefix's fill layer;
 * otherwise it goes on top of all layers.
 */
fun MapboxMap.createLine(
    prefix: String,
    highlight: Boolean,
    color: Int,
    shadowColor: Int,
    aboveFill: Boolean = false
) {
    style?.run {
        val sourceId = "$prefix-$SOURCE"
        val lineId = "$prefix-$LAYER_LINE"
        val line =
            lineLayer(lineId, sourceId) {
                lineJoin(LineJoin.MITER)
                lineColor(color)
                lineOpacity(if (highlight) 1.0 else 0.75)
                lineWidth(if (highlight) 6.0 else 3.0)
            }
        line.setDefaultZoom()
        removeStyleLayer(lineId)
        if (aboveFill)
            addLayerAbove(line, "$prefix-$LAYER_FILL")
        else addLayer(line)

        if (highlight) {
            // Called after the line is added, because the shadow is placed below the line layer's
            // id.
            createLineShadow(prefix, shadowColor)
        }
    }
}

fun MapboxMap.createLineShadow(prefix: String, color: Int) {
    style?.run {
        val sourceId = "$prefix-$SOURCE"
        val lineLayerId = "$prefix-$LAYER_LINE_INSET"
        val lineLayer = lineLayer(lineLayerId, sourceId) {
            lineJoin(LineJoin.MITER)
            lineColor(color)
            lineOffset(2.0)
            lineOpacity(0.15)
            lineWidth(2.0)
        }
        lineLayer.setDefaultZoom()
        removeStyleLayer(lineLayerId)
        addLayerBelow(lineLayer, "$prefix-$LAYER_LINE")
    }
}

/**
 * On the first call for a prefix, adds the source and a line layer just below the aircraft symbol
 * layer. Later calls only replace the geometry, so their join, color and width are ignored.
 */
fun MapboxMap.createFlightLine(prefix: String, points: List<Point>, join: LineJoin, color: Int, width: Double) {
    style?.run {
        val sourceId = "$prefix-$SOURCE"
        val geometry = Feature.fromGeometry(LineString.fromLngLats(points))
            .geometry()?: return
        val source = getSourceAs<GeoJsonSource>(sourceId)
        if (source == null) {
            addSource(geoJsonSource(sourceId) { geometry(geometry) })
            val lineId = "$prefix-$LAYER_LINE"
            val line =
                lineLayer(lineId, sourceId) {
                    lineJoin(join)
                    lineColor(color)
                    lineWidth(width)
                }
            line.setDefaultZoom()
            removeStyleLayer(lineId)
            // The enum's name, not its id, is interpolated here, giving AIRCRAFT-layer_symbol.
            addLayerBelow(line, "${AnnotationType.AIRCRAFT}-${LAYER_SYMBOL}")
        }
        else source.geometry(geometry)
    }
}

fun MapboxMap.createFlightStartStopVertex(prefix: String, imageName: String, image: Bitmap, loc: Loc) {
    style?.run {
        val sourceId = "$prefix-$SOURCE"
        val layerId = "$prefix-$LAYER_SYMBOL"
        val point = loc.toPoint()
        // An image is added only once per name, so a different bitmap passed under an existing
        // name is ignored.
        if (getStyleImage(imageName) == null)
            addImage(imageName, image)
        val source = getSourceAs<GeoJsonSource>(sourceId)
        if (source == null)
            addSource(geoJsonSource(sourceId) { geometry(point) })
        else source.geometry(point)
        // The symbols ignore placement and may overlap, so the vertex stays drawn over other
        // symbols. The layer is re-added on top on each call.
        val layer = symbolLayer(layerId, sourceId) {
            iconImage(imageName)
            iconIgnorePlacement(true)
            iconAllowOverlap(true)
        }
        removeStyleLayer(layerId)
        addLayer(layer)
    }
}

/**
 * Draws the fixed ac-marker symbol, the same prefix that removeMarker uses by default. If the
 * context is gone or the drawable can't be loaded, return@run skips only the image and the layer
 * is still added.
 */
fun MapboxMap.placeMarker(context: WeakReference<Context>, loc: Loc) {
    style?.run {
        val point = loc.toPoint()
        val source = getSourceAs<GeoJsonSource>("ac-marker-$SOURCE")
        if (source == null)
            addSource(geoJsonSource("ac-marker-$SOURCE") { geometry(point) })
        else source.geometry(point)
        if (getStyleImage("ac-marker") == null)
            context.get()?.run {
                addImage("ac-marker",
                    ContextCompat.getDrawable(this,
                        R.drawable.ic_pin_marker)?.toBitmap()?: return@run)
            }
        val layer =
            symbolLayer("ac-marker-${LAYER_SYMBOL}",
                "ac-marker-$SOURCE") {
                iconImage("ac-marker")
                iconIgnorePlacement(true)
                iconAllowOverlap(true)
            }
        removeStyleLayer("ac-marker-${LAYER_SYMBOL}")
        addLayer(layer)
    }
}

/**
 * Removes the symbol layer before the source it reads from.
 */
fun MapboxMap.removeMarker(prefix: String = "ac-marker") {
    style?.run {
        removeStyleLayer("$prefix-$LAYER_SYMBOL")
        removeStyleSource("$prefix-$SOURCE")
    }
}

/**
 * Uses prefix flight_plan-2, so clearFlightGeometryLayers with flight_plan or flight_plan-2 also
 * removes it.
 */
fun MapboxMap.drawFlightPlanInFlightProgress(@ColorInt color: Int, points: List<Point>) {
    createFlightLine("$FLIGHT_PLAN-2", points, LineJoin.ROUND, color, 4.0)
}

/**
 * Makes the layer visible from zoom 0 through 22.
 */
private fun Layer.setDefaultZoom() {
    minZoom(0.0)
    maxZoom(22.0)
}
