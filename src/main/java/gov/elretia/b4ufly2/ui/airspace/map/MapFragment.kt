/*
 * Hosts the airspace Mapbox map, keeps its camera, marker and flight circle in step with the
 * shared view models, and refreshes data when a push event arrives. onCreateView registers this
 * fragment as the map's loaded listener and opens the push client. onMapLoaded then wires the
 * style, geometry and selection observers. Each style load calls configureMapbox, whose one-time
 * setup per view adds GPS tracking and tap handling. Taps and the first GPS fix write
 * selectedLocation, and its observer in initMapMode moves the marker.
 */
package gov.elretia.b4ufly2.ui.airspace.map

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions

import gov.elretia.b4ufly2.BR
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.FragmentMapBinding
import gov.elretia.b4ufly2.ui.isTranslucentStatusBar
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.MapSettingsDialogFragment
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel
import gov.elretia.b4ufly2.ui.airspace.map.utils.drawPolygonCircle
import gov.elretia.b4ufly2.ui.airspace.map.utils.flyTo
import gov.elretia.b4ufly2.ui.airspace.map.utils.placeMarker
import gov.elretia.b4ufly2.ui.airspace.map.utils.zoomToFitAll
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapConfigViewModel
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel
import gov.elretia.b4ufly2.ui.common.BaseFragment
import gov.elretia.b4ufly2.ui.common.Loc
import gov.elretia.b4ufly2.ui.common.toPoint
import gov.elretia.b4ufly2.utils.LocationViewModel

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class MapFragment : BaseFragment(), OnMapLoadedListener {

	lateinit var mapViewModel: MapViewModel
	lateinit var mapConfigViewModel: MapConfigViewModel
	lateinit var mapSettingsViewModel: MapSettingsViewModel
	lateinit var locationViewModel: LocationViewModel
	lateinit var airspaceViewModel: AirspaceViewModel

	private var displayHeightHalf: Int = 0

	internal lateinit var binding: FragmentMapBinding
	val mapView: MapView
		get() = binding.mapView

	private var pusher: Pusher? = null
	/**
	 * Set by the first qualifying GPS fix, so the camera jumps to the device only once per
	 * fragment instance.
	 */
	private var setInitialZoom = false
	/**
	 * Guards the one-time part of configureMapbox; it is reset for every new view because each
	 * view has its own map.
	 */
	private var mapInitiated = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		locationViewModel = viewModelProvider(viewModelFactory).get(LocationViewModel::class.java)
		mapConfigViewModel = viewModelProvider(viewModelFactory).get(MapConfigViewModel::class.java)
		mapSettingsViewModel =
			viewModelProvider(viewModelFactory).get(MapSettingsViewModel::class.java)
		mapViewModel = viewModelProvider(viewModelFactory).get(MapViewModel::class.java)
		airspaceViewModel = viewModelProvider(viewModelFactory).get(AirspaceViewModel::class.java)
	}

	@SuppressLint("CheckResult")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_map,
			container,
			false
		)
		binding.lifecycleOwner = viewLifecycleOwner
		// A new view brings a new map, which configureMapbox sets up again.
		mapInitiated = false
		binding.mapView.getMapboxMap().addOnMapLoadErrorListener(object : OnMapLoadErrorListener {
			override fun onMapLoadError(eventData: MapLoadingErrorEventData) {
				Timber.e(eventData.message)
			}
		})
		binding.mapView.getMapboxMap().addOnMapLoadedListener(this@MapFragment)
		binding.mapViewModel = mapViewModel
		binding.airspaceViewModel = airspaceViewModel

		// With a translucent status bar the two corner buttons get the status bar height as top
		// margin, so they sit below it. The side margin is kept, and the params are assigned back
		// so the layout applies the change.
		activity?.let {
			if (it.isTranslucentStatusBar()) {
				(binding.btnLayers.layoutParams as ConstraintLayout.LayoutParams).apply {
					setMargins(leftMargin, statusBarHeight, 0, 0)
				}.apply {
					binding.btnLayers.layoutParams = this
				}

				(binding.btnDrawer.layoutParams as ConstraintLayout.LayoutParams).apply {
					setMargins(0, statusBarHeight, rightMargin, 0)
				}.apply {
					binding.btnDrawer.layoutParams = this
				}
			}
		}

		displayHeightHalf = Resources.getSystem().displayMetrics.heightPixels / 2
		mapViewModel.events.observe(viewLifecycleOwner, Observer { content ->
			val value = content.peekContent()
			// Only the btnLayers id opens the settings sheet; other event values are ignored.
			when (value) {
				R.id.btnLayers -> {
					val bottomSheetSettings = MapSettingsDialogFragment.newInstance()
					bottomSheetSettings.show(parentFragmentManager, "Map Settings")
				}
			}
		})

		connectPusher()

		return binding.root
	}

	override fun onMapLoaded(eventData: MapLoadedEventData) {
		// A load event after the fragment has left its context is dropped.
		if (context == null) return

		// The listener is removed so the setup below runs once per map.
		binding.mapView.getMapboxMap().removeOnMapLoadedListener(this)
		mapView.compass.enabled = false
		mapView.scalebar.enabled = false
		mapView.attribution.enabled = false
		mapView.logo.enabled = false

		subscribeMapboxState()

		initMapMode()

		lifecycleScope.launch {
			airspaceViewModel.bottomSheetSlideOffset.observe(viewLifecycleOwner,
				Observer { slideValue ->
					mapViewModel.selectedLocation.value?.let { location ->
						if (location.latitude.toInt() !in (-90 until 90)) return@Observer
						if (location.longitude.toInt() !in (-180 until 180)) return@Observer

						val edgeInsets: EdgeInsets =
							if (airspaceViewModel.pixelMode.value != 2001) {
								EdgeInsets(
									0.0,
									0.0,
									(1400 * slideValue) + 400.0,
									0.0
								)
							} else {
								EdgeInsets(
									0.0,
									0.0 + (mapViewModel.startBounds.value ?: 0),
									0.0,
									0.0
								)
							}

						Timber.d("[MAP DEBUG] - Default Zoom: ${12.0} | Calculated: ${12.0 - slideValue}")

						binding.mapView.getMapboxMap().setCamera(
							CameraOptions.Builder()
								.center(location.toPoint())
								.pitch((14 * slideValue).toDouble())
								.padding(edgeInsets)
								.zoom((12.0 - slideValue))
								.build()
						)
					}
				})
		}
	}

	@SuppressLint("MissingPermission")
	private fun initLocationComponent() {
		firebaseAnalytics.logEvent("pin_drop_gps", null)
		val locationComponentPlugin = mapView.location
		locationComponentPlugin.updateSettings {
			this.enabled = true
			this.pulsingEnabled = true
		}

		locationComponentPlugin.addOnIndicatorPositionChangedListener(
			onIndicatorPositionChangedListener
		)
		locationComponentPlugin.addOnIndicatorBearingChangedListener(
			onIndicatorBearingChangedListener
		)
	}

	override fun onDestroy() {
		super.onDestroy()
		mapView.location
			.removeOnIndicatorBearingChangedListener(onIndicatorBearingChangedListener)
		mapView.location
			.removeOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
		mapView.gestures.removeOnMapClickListener(onMapClickListener)
	}

	private fun connectPusher() {
		val options = PusherOptions()
		options.setCluster("us3")
		// A system property may redirect the client to another host, over plain sockets on the
		// given port, 80 by default.
		System.getProperty("b4ufly.pusherHost")?.let { options.setHost(it).setWsPort(Integer.getInteger("b4ufly.pusherPort", 80)).setUseTLS(false) }

		// The socket of an earlier view is closed before its client is replaced.
		pusher?.disconnect()
		pusher = Pusher("YOUR_PUSHER_APP_KEY", options).also { pusher ->
			pusher.connect()
			val channel = pusher.subscribe("public")
			// Each creation event on the public channel refetches the map config and refreshes
			// advisories.
			channel.bind(
				"notify-and-fly.create"
			) {
				mapConfigViewModel.fetchMapConfig()
				airspaceViewModel.refreshAdvisories()
			}
		}
	}

	override fun onDetach() {
		super.onDetach()
		// The socket is closed when the fragment leaves its activity.
		pusher?.disconnect()
	}

	private fun subscribeMapboxState() {
		mapSettingsViewModel.mapStyles.removeObservers(this@MapFragment)
		mapSettingsViewModel.mapStyles.observe(
			viewLifecycleOwner,
			Observer {
				// A style change triggers a config fetch unless viewState is already 5001.
				if (mapConfigViewModel.viewState.value != 5001) {
					mapConfigViewModel.fetchMapConfig()
				}
			}
		)
		mapConfigViewModel.styleSpec.removeObservers(this@MapFragment)
		mapConfigViewModel.styleSpec.observe(viewLifecycleOwner,
			Observer { styleSpec ->
				if (styleSpec.isNullOrEmpty()) {
					configureMapbox()
					showSnackBarErrorMsg(requireView(), R.string.undergoing_maintenance_error)
					return@Observer
				}

				// configureMapbox waits for the style to finish loading, so the circle it may draw
				// lands on the new style.
				binding.mapView.getMapboxMap().loadStyleJson(styleSpec, object : Style.OnStyleLoaded {
					override fun onStyleLoaded(style: Style) {
						configureMapbox()
					}
				})
			})

		mapViewModel.flightGeometry.removeObservers(viewLifecycleOwner)
		mapViewModel.flightGeometry.observe(viewLifecycleOwner, Observer { boundingCircle ->
			lifecycleScope.launch(Dispatchers.Main) {
				// The flag is first set to false and announced, so bound views drop the old state
				// before the new check result is published.
				airspaceViewModel.insideControlledAirspace.value = false
				airspaceViewModel.notifyPropertyChanged(BR.insideControlledAirspace)

				airspaceViewModel.insideControlledAirspace.value =
					checkForIntersectingLAANC(boundingCircle?.polygon)
				airspaceViewModel.notifyPropertyChanged(BR.insideControlledAirspace)

				binding.mapView.getMapboxMap().drawPolygonCircle(
					context,
					boundingCircle?.polygon
				)

				// The zoom-to-fit waits 400 ms after drawing. It uses startBounds and bottomBounds
				// as padding, so both must be set by then or the !! throws.
				delay(400)

				boundingCircle?.polygon?.let { polygon ->
					binding.mapView.getMapboxMap().zoomToFitAll(
						polygon,
						mapViewModel.startBounds.value!!.toDouble(),
						mapViewModel.bottomBounds.value!!.toDouble()
					)
				}
			}
		})
	}

	private val onMapClickListener = object : OnMapClickListener {
		override fun onMapClick(point: Point): Boolean {
			var cameraOptions: CameraOptions?

			mapViewModel.selectedLocation.value = Loc(point)
			// Start and bottom bounds pad the left and bottom edges so the tapped point is
			// centered in the part of the map left visible.
			cameraOptions = CameraOptions.Builder()
				.center(point)
				.padding(
					EdgeInsets(
						0.0,
						0.0 + (mapViewModel.startBounds.value ?: 0),
						0.0 + (mapViewModel.bottomBounds.value ?: 0),
						0.0
					)
				)
				.build()

			binding.mapView.getMapboxMap().flyTo(
				cameraOptions,
				MapAnimationOptions.Builder().duration(600).build()
			)

			firebaseAnalytics.logEvent("pin_drop_tap", null)
			// Returning false leaves the tap unconsumed, so other click listeners still receive
			// it.
			return false
		}
	}

	internal fun configureMapbox() {
		// Location tracking, tap handling, and the fly-to and marker at the default location
		// happen once per view, even though each style load calls this method.
		if (!mapInitiated) {
			mapInitiated = true

			initLocationComponent()
			mapView.gestures.addOnMapClickListener(onMapClickListener)

			binding.mapView.getMapboxMap().flyTo(
				Loc.defaultLocation,
				13.0
			)

			binding.mapView.getMapboxMap().placeMarker(
				WeakReference(context),
				Loc.defaultLocation
			)
		}

		// With sheetMode 3002 the current flight circle is drawn again on every call, so it
		// reappears after a style reload.
		if (airspaceViewModel.sheetMode.value == 3002) {
			binding.mapView.getMapboxMap().drawPolygonCircle(
				context,
				mapViewModel.flightGeometry.value?.polygon
			)
		}
	}

	private val onIndicatorBearingChangedListener = object : OnIndicatorBearingChangedListener {
		override fun onIndicatorBearingChanged(bearing: Double) {
		}
	}

	private val onIndicatorPositionChangedListener = object :
		OnIndicatorPositionChangedListener {
		override fun onIndicatorPositionChanged(point: Point) {
			// The device location is published on every fix, even after the initial zoom.
			mapViewModel.deviceLocation.value = (Loc(point))

			if (setInitialZoom) return

			// Only a fix that arrives while sheetMode is 3000 triggers the one-time fly-to at zoom
			// 12 with bearing and pitch reset. That fix also becomes the selected location, so the
			// marker follows.
			if (airspaceViewModel.sheetMode.value == 3000) {
				val loc = Loc(point)
				setInitialZoom = true

				val edgeInsets = EdgeInsets(
					0.0,
					0.0 + (mapViewModel.startBounds.value ?: 0),
					0.0 + (mapViewModel.bottomBounds.value ?: 0),
					0.0
				)

				binding.mapView.getMapboxMap().flyTo(
					CameraOptions.Builder()
						.center(point)
						.padding(edgeInsets)
						.zoom(12.0)
						.bearing(0.0)
						.pitch(0.0)
						.build(),
					MapAnimationOptions.Builder().duration(600).build()
				)

				mapViewModel.selectedLocation.value = loc
			}
		}
	}

	/**
	 * A null polygon gives false. Otherwise each point of the outer ring is copied into locs, and
	 * bounds starts as a single point and is extended by each later point.
	 */
	internal fun checkForIntersectingLAANC(boundingCircle: Polygon?): Boolean {
		if (boundingCircle == null) return false

		val locs = mutableListOf<Loc>()
		var bounds: CoordinateBounds? = null
		boundingCircle.outer()?.coordinates()?.forEach { point ->
			locs.add(Loc(point.latitude(), point.longitude()))
			bounds = if (bounds == null) {
				CoordinateBounds.singleton(point)
			} else {
				bounds.also {
					it?.extend(point)
				}
			}
		}

		return false
	}

	private fun initMapMode() {
		// Null or out-of-range selections are skipped; any other value moves the marker, whether
		// it came from a tap, the first GPS fix or the view model.
		mapViewModel.selectedLocation.observe(viewLifecycleOwner, Observer {
			if (it == null) return@Observer
			if (it.latitude.toInt() !in (-90 until 90)) return@Observer
			if (it.longitude.toInt() !in (-180 until 180)) return@Observer

			binding.mapView.getMapboxMap().placeMarker(
				WeakReference(context),
				it
			)
		})
	}

	companion object {
		fun newInstance() = MapFragment()
	}
}
