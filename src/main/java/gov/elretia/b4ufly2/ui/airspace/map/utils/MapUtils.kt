package gov.elretia.b4ufly2.ui.airspace.map.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.vo.FlightGeometry
import timber.log.Timber
import java.util.ArrayList

object MapUtils {

  /**
   * Meters; used to turn a distance into an angle in radians.
   */
  private val RADIUS_OF_EARTH_IN_METERS = 6378100.0 // radius of the Earth
  /**
   * Cosine of bearing 0 (north), which is 1.
   */
  private val COS0 = Math.cos(0.0 * Math.PI / 180.0)
  /**
   * Sine of bearing 90 (east), which is 1.
   */
  private val SIN90 = Math.sin(90.0 * Math.PI / 180.0)

  private val KH_LAANC = "kh-laanc-auth-flow"

  private val KH_LAANC_SOURCE_ID = "$KH_LAANC-geometry"
  private val KH_LAANC_LAYER_FILL_ID = "$KH_LAANC-fill-geometry"
  private val KH_LAANC_LAYER_LINE_ID = "$KH_LAANC-line-geometry"
  private val KH_LAANC_LAYER_LINE_INSET_ID = "$KH_LAANC-line-inset-geometry"

  /**
   * Layers the FlightGeometry polygon(s) on the mapbox map and also zooms to fit the geometry(s).
   *
   * @param context context
   * @param map Mapbox map to add the geometry to
   * @param geometry the FlightGeometry
   * @param symbolManager Symbol Manager for handling markers (or other symbols)
   */
  fun addGeoJsonToMapView(
    context: Context,
    map: MapboxMap?,
    geometry: FlightGeometry,
    symbolManager: SymbolManager
  ) {
    if (map == null || !geometry.isPolyNeeded) {
      return
    }

    // The flag is cleared before drawing, so later calls do nothing until the caller sets it
    // again.
    geometry.isPolyNeeded = false
    // Old drag symbols, layers and sources are cleared first so that layers from an earlier,
    // larger split count are not left behind.
    clearFlightGeometryDragSymbols(symbolManager)
    clearFlightGeometryLayers(map)

    val polygon = geometry.getPolygon()

    if (geometry.isEditMode) {

      if (geometry.getPolygon() != null) {

        // In edit mode only the whole polygon is drawn on layer 1, with drag handles on its
        // vertices, and the map zooms to it.
        geometry.setDragSymbols(createPolygonVertices(polygon!!, symbolManager))
        geometry.isRefreshNeeded = true

        updateMapGeometry(context, map, 1, geometry, true)
      }
    } else {

      val geometrySplits = geometry.getFlightGeometrySplits()

      // With no splits the whole geometry is drawn as layer 1; otherwise each split gets its own
      // layer numbered from 1.
      if (geometrySplits == null || geometrySplits.isEmpty()) {
        geometry.isRefreshNeeded = true

        updateMapGeometry(context, map, 1, geometry, false)
      } else {
        var layerNumber = 0
        for (splitFg in geometrySplits) {

          splitFg.isRefreshNeeded = true
          updateMapGeometry(context, map, ++layerNumber, splitFg, false)
        }
      }

      // The camera fits the full polygon even when only its splits were drawn; this line requires
      // getPolygon() to be non-null in view mode.
      zoomToFitAll(map, polygon!!)
    }
  }

  /**
   * Updates (or creates) the geometry layers on the map
   *
   * @param context context
   * @param map mapbox map
   * @param layerNumber layerType/id number
   * @param geometry the FlightGeometry
   * @param zoom true if the map should re-zoom all the polygons
   */
  fun updateMapGeometry(
    context: Context,
    map: MapboxMap,
    layerNumber: Int,
    geometry: FlightGeometry,
    zoom: Boolean
  ) {
    // The source is always set to the latest polygon, while layers are rebuilt only when
    // isRefreshNeeded is set.
    updateSource(map, layerNumber, geometry.getPolygon())
    if (geometry.isRefreshNeeded) {
      updateSourcePolygonLayers(context, map, layerNumber, geometry, zoom)
    } else if (zoom) {
      zoomToFitAll(map, geometry.getPolygon()!!)
    }
  }

  /**
   * Updates the polygon layers and sources
   *
   * @param context context
   * @param map Mapbox map
   * @param layerNumber layer type/number
   * @param fg FlightGeometry
   * @param zoom true if the map should be zoomed
   */
  private fun updateSourcePolygonLayers(
    context: Context,
    map: MapboxMap,
    layerNumber: Int,
    fg: FlightGeometry,
    zoom: Boolean
  ) {
    val isSelected = fg.isHighlighted

    val gcs = getLayerTypeGeometryColors(context, fg.getLayerType())
    // A highlighted geometry gets a white edge; otherwise it uses the outline color of its layer
    // type.
    val strokeColor = if (isSelected) context.resources.getColor(android.R.color.white) else gcs[0]
    val insetStrokeColor = context.resources.getColor(android.R.color.black)
    createFill(map, layerNumber, isSelected, gcs)
    createLine(map, layerNumber, fg.isHighlighted, strokeColor, insetStrokeColor)

    if (zoom) {
      zoomToFitAll(map, fg.getPolygon()!!)
    }
  }

  /**
   * Creates/updates a Source object
   *
   * @param map mapbox map
   * @param layerNumber layer type/number
   * @param geometry the polygon geoJSON geometry
   */
  private fun updateSource(map: MapboxMap, layerNumber: Int, geometry: Geometry?) {
    // update the source
    val geoJsonSource: GeoJsonSource? =
      map.style!!.getSource(KH_LAANC_SOURCE_ID + layerNumber) as GeoJsonSource?

    if (geoJsonSource == null) {
      // Source ids are the base id plus layerNumber, so each layer number owns a separate source.
      map.style!!.addSource(GeoJsonSource(KH_LAANC_SOURCE_ID + layerNumber, geometry))
    } else {
      geoJsonSource.setGeoJson(geometry)
    }
  }

  /**
   * Creates the fill layer (it filled in with a color)
   *
   * @param map mapbox map
   * @param layerNumber layer type/number
   * @param isSelected true if the polygon is "selected"
   * @param gcs geometry colors where index 0 is stroke color and index 1 is fill color
   */
  private fun createFill(map: MapboxMap, layerNumber: Int, isSelected: Boolean, gcs: IntArray) {
    val newId = "$KH_LAANC_LAYER_FILL_ID$layerNumber"
    val sourceId = KH_LAANC_SOURCE_ID + layerNumber
    val layer: Layer =
      FillLayer(newId, sourceId)
        .withProperties(
          PropertyFactory.fillAntialias(true),
          PropertyFactory.fillColor(gcs[1]),
          PropertyFactory.fillOpacity(if (isSelected) 1f else .5f),
          PropertyFactory.fillOutlineColor(gcs[0])
        )

    setDefaultLayerZoom(layer)
    // Removing by id first means the layer is replaced, not added twice.
    map.style!!.removeLayer(newId)
    // Fill layers go below the location bearing layer so the user location marker stays on top.
    map.style!!.addLayerBelow(layer, "mapbox-location-bearing-layer")
  }

  /**
   * Creates the edge line around the filled polygon layer
   *
   * @param map mapbox map
   * @param layerNumber layer type/number
   * @param isSelected true if the polygon is "selected"
   * @param lineColor the edge line color
   * @param insetLineColor the line color of the inner inset line
   */
  private fun createLine(
    map: MapboxMap,
    layerNumber: Int,
    isSelected: Boolean,
    lineColor: Int,
    insetLineColor: Int
  ) {
    val newId = "$KH_LAANC_LAYER_LINE_ID$layerNumber"
    val sourceId = KH_LAANC_SOURCE_ID + layerNumber
    val layer: Layer =
      LineLayer(newId, sourceId)
        .withProperties(
          PropertyFactory.lineJoin("miter"),
          PropertyFactory.lineColor(lineColor),
          PropertyFactory.lineOpacity(if (isSelected) 1f else .75f),
          PropertyFactory.lineWidth(if (isSelected) 6f else 3f)
        )

    setDefaultLayerZoom(layer)
    map.style!!.removeLayer(newId)
    // The edge line sits just above the fill of the same layer number, so createFill must run
    // first.
    map.style!!.addLayerAbove(layer, KH_LAANC_LAYER_FILL_ID + layerNumber)

    if (isSelected) {
      // The inset shadow is drawn only for highlighted geometry.
      createLineShadow(map, layerNumber, insetLineColor)
    }
  }

  // adds inset shadow line
  private fun createLineShadow(map: MapboxMap, layerNumber: Int, lineColor: Int) {
    val newId = "$KH_LAANC_LAYER_LINE_INSET_ID$layerNumber"
    val ls = KH_LAANC_SOURCE_ID + layerNumber
    val layer: Layer =
      LineLayer(newId, ls)
        .withProperties(
          PropertyFactory.lineJoin("miter"),
          PropertyFactory.lineColor(lineColor),
          PropertyFactory.lineOffset(2f),
          PropertyFactory.lineOpacity(.15f),
          PropertyFactory.lineWidth(2f)
        )

    setDefaultLayerZoom(layer)
    map.style!!.removeLayer(newId)
    // Drawn below the edge line so the edge covers it where the two overlap.
    map.style!!.addLayerBelow(layer, KH_LAANC_LAYER_LINE_ID + layerNumber)
  }

  private fun setDefaultLayerZoom(layer: Layer) {
    // Sets the layer visible at every zoom from 0 to 22.
    layer.minZoom = 0f
    layer.maxZoom = 22f
  }

  /**
   * Creates the draggable vertices around the polygon when editing the geometry
   *
   * @param polygon polygon
   * @param symbolManager symbol manager for handling the symobols
   * @return list of symbols that uses annotation
   */
  private fun createPolygonVertices(polygon: Polygon, symbolManager: SymbolManager): List<Symbol> {
    val ls: LineString? = polygon.outer()
    val geoPoints: List<Point>? = ls!!.coordinates()
    val list = ArrayList<SymbolOptions>()
    // The last point of the outer ring repeats the first, so it is skipped so that no two drag
    // handles sit on the same vertex.
    for (x in 0 until geoPoints!!.size - 1) {
      val cp = geoPoints[x]
      Timber.d("Point #%d: [%s, %s]", x, cp.latitude(), cp.longitude())
      list.add(
        SymbolOptions()
          .withLatLng(LatLng(cp.latitude(), cp.longitude()))
          .withIconImage("ID_DRAG_SYMBOL")
          .withDraggable(true)
      )
    }

    return symbolManager.create(list)
  }

  /**
   * Converts the list of list of coordinates to a list of a list of points
   *
   * @param coordinates list of list of coordinates
   * @return List of List of Mapbox points
   */
  fun coordinatesToPoints(coordinates: List<List<List<Double>>>?): List<List<Point>> {
    val geoPoints = ArrayList<List<Point>>()

    if (coordinates != null) {
      for (outerList in coordinates) {
        val innerList = ArrayList<Point>()
        for (points in outerList) {
          // Only two-value entries (longitude, latitude) are kept; entries of any other length are
          // dropped.
          if (points.size == 2) {
            innerList.add(Point.fromLngLat(points[0], points[1]))
          }
        }
        // A ring is added even when all its entries were dropped, so the outer list keeps the
        // input's size.
        geoPoints.add(innerList)
      }
    }

    return geoPoints
  }

  /**
   * Clears any symbol/drawable from the map
   *
   * @param symbolManager Symbol manager
   */
  fun clearFlightGeometryDragSymbols(symbolManager: SymbolManager?) {
    if (symbolManager == null) {
      return
    }

    val lsa: LongSparseArray<Symbol> = symbolManager.annotations
    val symbolList = ArrayList<Symbol>()
    for (x in 0 until lsa.size()) {
      // Entries may be null; these are skipped so delete() only gets real symbols.
      val symbol = lsa.get(lsa.keyAt(x)) ?: continue
      symbolList.add(symbol)
    }

    symbolManager.delete(symbolList)
  }

  /**
   * Clears the map of all flight geometry (polygons)
   *
   * @param map mapbox map
   */
  fun clearFlightGeometryLayers(map: MapboxMap) {
    // The style loads asynchronously; before it is ready there is nothing to remove.
    if (map.style == null) {
      // not ready yet!
      return
    }

    // remove layers
    for (layer in map.style!!.layers) {
      // Matching on the shared prefix removes every numbered layer and source this object created.
      if (layer.id.contains(KH_LAANC)) {
        map.style!!.removeLayer(layer)
      }
    }

    // remove sources
    for (source in map.style!!.sources) {
      if (source.id.contains(KH_LAANC)) {
        map.style!!.removeSource(source)
      }
    }
  }

  private fun zoomToFitAll(map: MapboxMap, polygon: Polygon) {
    val geoPoints = ArrayList<LatLng>()

    // fit map to polygon
    val geoJsonCoordinates: List<List<Point>> = polygon.coordinates()
    for (innerList in geoJsonCoordinates) {
      for (point in innerList) {
        geoPoints.add(LatLng(point.latitude(), point.longitude()))
      }
    }

    val cameraUpdate =
      CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().includes(geoPoints).build(), 500)
    map.easeCamera(cameraUpdate, 500)
  }

  /**
   * Creates a polygon geometry in the shape of a BOX
   *
   * @param lng center longitude
   * @param lat center latitude
   * @param distance distance in meters (from center point)
   * @return the polygon
   */
  fun createPolygonBox(
    lng: Double,
    lat: Double,
    distance: Double
  ): Polygon {

    // error checking
    if (distance <= 0) {
      // not a valid request
      throw IllegalArgumentException("Distance needs to be greater than 0 : $distance")
    }

    // Lat/lng deltas
    val radLat = Math.toRadians(lat)
    // Angular distance in radians, distance over the radius used here. For example, 1000 m gives
    // about 0.000157 rad.
    val angularDistance = distance / RADIUS_OF_EARTH_IN_METERS

    val sinRadLat = Math.sin(radLat)
    val cosRadLat = Math.cos(radLat)

    val cosDist = Math.cos(angularDistance)
    val sinDist = Math.sin(angularDistance)

    // Destination latitude for a bearing of 0 (north) at this angular distance; the difference
    // from radLat gives the half-height of the box.
    val asinLat = Math.asin(sinRadLat * cosDist + cosRadLat * sinDist * COS0)
    // Destination longitude offset for a bearing of 90 (east); the x term uses the start latitude
    // in place of the destination latitude, so the half-width is near, not exactly, the
    // great-circle value.
    val atanLon = Math.atan2(SIN90 * sinDist * cosRadLat, cosDist - sinRadLat * sinRadLat)

    // Half-height of the box in degrees. abs() keeps the value positive, so min is always below
    // max.
    val deltaLatitude = Math.toDegrees(Math.abs(asinLat - radLat))
    val deltaLongitude = Math.toDegrees(Math.abs(atanLon))

    // The box is axis aligned in degrees and does not wrap at the antimeridian; a center near 180
    // can yield longitudes past the valid range.
    val minLongitude = lng - deltaLongitude
    val maxLongitude = lng + deltaLongitude
    val minLatitude = lat - deltaLatitude
    val maxLatitude = lat + deltaLatitude

    // create polygon
    val coordinates = ArrayList<List<Point>>()
    val p = ArrayList<Point>()
    p.add(Point.fromLngLat(minLongitude, minLatitude)) // ll
    p.add(Point.fromLngLat(maxLongitude, minLatitude)) // lr
    p.add(Point.fromLngLat(maxLongitude, maxLatitude)) // ur
    p.add(Point.fromLngLat(minLongitude, maxLatitude)) // ul
    // GeoJSON rings must repeat the first point at the end to be closed.
    p.add(Point.fromLngLat(minLongitude, minLatitude)) // close polygon
    coordinates.add(p)

    return Polygon.fromLngLats(coordinates)
  }

  /**
   * Calculates the mid point between two points
   */
  fun midPoint(lat1: Double, lon1: Double, lat2: Double, lon2: Double) {

    val dLon = Math.toRadians(lon2 - lon1)

    // convert to radians
    val lat1R = Math.toRadians(lat1)
    val lat2R = Math.toRadians(lat2)
    val lon1R = Math.toRadians(lon1)

    val bx = Math.cos(lat2R) * Math.cos(dLon)
    val by = Math.cos(lat2R) * Math.sin(dLon)
    val lat3 =
      Math.atan2(
        Math.sin(lat1R) + Math.sin(lat2R),
        Math.sqrt((Math.cos(lat1R) + bx) * (Math.cos(lat1R) + bx) + by * by)
      )
    // The results are in radians and are not returned.
    val lon3 = lon1R + Math.atan2(by, Math.cos(lat1R) + bx)
  }

  /**
   * Creates a bitmap from a drawable
   *
   * @param context context
   * @param drawableRes drawable resource id
   * @return Bitmap
   */
  fun generateBitmap(context: Context, drawableRes: Int): Bitmap {
    return getBitmapFromDrawable(AppCompatResources.getDrawable(context, drawableRes))
  }

  private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap {
    val bitmap =
      if (drawable is BitmapDrawable) {
        drawable.bitmap
      } else {
        val bitmap =
          Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
          )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
      }

    return bitmap
  }

  /**
   * Gets the LAANC colors for a given laanc layer type
   *
   * @param context context
   * @param layerType layer type
   * @return IntArray where index 0 is the outline color and index 1 is the fill color
   */
  private fun getLayerTypeGeometryColors(context: Context, layerType: Int): IntArray {
    // Index 0 is the outline color and index 1 is the fill color.
    val retVal = IntArray(2)

    when (layerType) {
      7000 -> {
        retVal[0] = ContextCompat.getColor(context, android.R.color.black)
        retVal[1] = ContextCompat.getColor(context, R.color.airspace_laanc)
      }
      7001 -> {

        retVal[0] = ContextCompat.getColor(context, R.color.airspace_laanc_approved)
        // OR with 0x66000000 only sets alpha bits; with an opaque resource color the alpha stays
        // 0xFF.
        retVal[1] = ContextCompat.getColor(context, R.color.airspace_laanc_approved) or 0x66000000
      }
      7002 -> {

        retVal[0] = ContextCompat.getColor(context, R.color.airspace_laanc_approved)
        retVal[1] = ContextCompat.getColor(context, R.color.airspace_laanc_approved) or 0x66000000
      }
      7003 -> {

        retVal[0] = ContextCompat.getColor(context, R.color.airspace_laanc_pending)
        retVal[1] = ContextCompat.getColor(context, R.color.airspace_laanc_pending) or 0x66000000
      }
      // 7004 and 7005 share one color pair.
      7004, 7005 -> {
        // operation canceled
        retVal[0] = ContextCompat.getColor(context, R.color.airspace_laanc_canceled)
        retVal[1] = ContextCompat.getColor(context, R.color.airspace_laanc_canceled) or 0x66000000
      }
      else -> {
        retVal[0] = ContextCompat.getColor(context, R.color.airspace_laanc_approved)
        retVal[1] = ContextCompat.getColor(context, R.color.airspace_laanc_approved) or 0x66000000
      }
    }

    return retVal
  }
}
