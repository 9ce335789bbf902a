/*
 * Drives a sheet step that turns the map's selected location into a circular flight volume and,
 * after a reCAPTCHA check, asks NFModeViewModel to create a flight notification. onCreate resolves
 * three view models, and onCreateView binds the layout and subscribes to the view model's one-shot
 * events and to the selected location. The location observer stores the volume on NFModeViewModel.
 * In the shown code, that field is the only link between the map and the request. Cancel resets
 * the airspace sheet mode and the step counter.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.geojson.Feature
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.FragmentNfModeBinding
import gov.elretia.b4ufly2.ui.airspace.map.utils.createPolygonCircle
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel
import gov.elretia.b4ufly2.ui.common.BaseFragment
import gov.elretia.b4ufly2.ui.common.toPoint
import gov.elretia.b4ufly2.vo.FlightGeometry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NFModeFragment : BaseFragment() {
  lateinit var airspaceViewModel: AirspaceViewModel
  private lateinit var nfModeViewModel: NFModeViewModel
  lateinit var mapViewModel: MapViewModel
  private lateinit var binding: FragmentNfModeBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Resolved in onCreate so they exist before onCreateView binds them.
    airspaceViewModel = viewModelProvider(viewModelFactory).get(AirspaceViewModel::class.java)
    nfModeViewModel = viewModelProvider(viewModelFactory).get(NFModeViewModel::class.java)
    mapViewModel = viewModelProvider(viewModelFactory).get(MapViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nf_mode, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.airspaceViewModel = airspaceViewModel
    binding.nfModeViewModel = nfModeViewModel
    // Each new view starts from state 5000.
    nfModeViewModel.setViewState(5000)
    // Drops observers this owner already holds, so each event is handled once.
    nfModeViewModel.events.removeObservers(viewLifecycleOwner)
    nfModeViewModel.events.observe(viewLifecycleOwner, {
      // Reading contentIfNotHandled yields the event id. 1001 and close both cancel, retry and
      // next both start verification, and any other id does nothing.
      when (it.contentIfNotHandled) {
        1001,
        R.id.btnClose -> triggerCancelClick()
        R.id.btnRetry,
        R.id.btnNext -> {
          // With no attached context nothing happens and the view state stays unchanged.
          context?.let { context ->
            nfModeViewModel.setViewState(5001)
            SafetyNet.getClient(context).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
              .addOnSuccessListener { response ->
                // Indicates communication with reCAPTCHA service was
                // successful.
                val userResponseToken = response.tokenResult
                // A null or empty token sends no request.
                if (userResponseToken?.isNotEmpty() == true) {
                  nfModeViewModel.createFlightNotification(userResponseToken)
                }
              }
              .addOnFailureListener { e ->
                nfModeViewModel.setViewState(5002)
                // Any failure first sets state 5002; only ApiException carries a status code to
                // log.
                if (e is ApiException) {
                  // An error occurred when communicating with the
                  // reCAPTCHA service. Refer to the status code to
                  // handle the error appropriately.
                  Timber.e("reCaptcha - Error: ${CommonStatusCodes.getStatusCodeString(e.statusCode)}")
                } else {
                  // A different, unknown type of error occurred.
                  Timber.e("reCaptcha - Error: ${e.message}")
                }
              }
          }
        }
      }
    })
    mapViewModel.selectedLocation.removeObservers(viewLifecycleOwner)
    mapViewModel.selectedLocation.observe(viewLifecycleOwner, {
      // A null location is ignored, leaving the earlier geometry and volume in place.
      if (it == null) {
        return@observe
      }
      val circle = it.toPoint().createPolygonCircle()
      // Published so the map can draw the same circle that becomes the volume.
      mapViewModel.flightGeometry.value = FlightGeometry(circle, 0, FlightGeometry.VIEW_MODE)
      Feature.fromGeometry(circle).toJson().let { volumeJson ->
        Timber.i("NF Volume: (${mapViewModel.selectedLocation.value}) - $volumeJson")
        // The GeoJSON Feature is serialized, then reparsed into a Gson object; a Feature's JSON is
        // an object, so the cast holds.
        nfModeViewModel.volume = JsonParser.parseString(volumeJson) as JsonObject
      }
    })
    return binding.root
  }

  fun triggerCancelClick() {
    // Runs on Main so the LiveData value setters happen on the main thread.
    lifecycleScope.launch(Dispatchers.Main) {
      airspaceViewModel.sheetMode.value = 3000
      nfModeViewModel.currentStep.value = 0
    }
  }


  companion object {
    fun newInstance(): NFModeFragment {
      return NFModeFragment()
    }
  }
}
