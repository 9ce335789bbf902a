/*
 * Publishes locations from the Mapbox best location engine as LiveData while it has active
 * observers. onActive starts the regular request (6000 ms interval, 1 m displacement) and
 * onInactive removes it. forceLocationEngineUpdate adds a separate 1000 ms, zero-displacement
 * request whose callback removes itself after its first result and restarts the regular request if
 * observers are still active. Each success sets value to the result's last location.
 */
package gov.elretia.b4ufly2.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult

class LocationLiveData(private val context: Context) : LiveData<Location>() {

  companion object {
    val RC_LOCATION_PERMISSIONS = 44
    val RC_SETTINGS_PERMISSIONS = 144
  }

  private val callback = object : LocationEngineCallback<LocationEngineResult> {
    override fun onSuccess(result: LocationEngineResult) {
      value = result.lastLocation
    }

    // A failure leaves the last published location in place.
    override fun onFailure(exception: Exception) {
    }
  }

  var locationEngine: LocationEngine? = LocationEngineProvider.getBestLocationEngine(context)
  private val locationRequest = LocationEngineRequest.Builder(6000)
      .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
      .setDisplacement(1.0f)
      .setFastestInterval(1000).build()
  private val fastLocationRequest = LocationEngineRequest.Builder(1000)
      .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
      .setDisplacement(0.0f)
      .setFastestInterval(1000).build()


  // forces a fast, high accuracy location update, then goes back to the regular location request.
  internal fun forceLocationEngineUpdate() {
    locationEngine?.run {
      requestLocationUpdates(fastLocationRequest, object : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
          value = result.lastLocation
          // The one-shot callback removes itself and, while the data is observed, restarts the
          // regular request whether it succeeds or fails.
          locationEngine?.removeLocationUpdates(this)
          if (hasActiveObservers()) locationEngine?.requestLocationUpdates(locationRequest, callback, null)
        }

        override fun onFailure(exception: Exception) {
          locationEngine?.removeLocationUpdates(this)
          if (hasActiveObservers()) locationEngine?.requestLocationUpdates(locationRequest, callback, null)
        }
      }, null)
    }
  }

  override fun onInactive() {
    // Only the regular callback is removed; a pending one-shot request stays registered until it
    // reports.
    locationEngine?.removeLocationUpdates(callback)
    super.onInactive()
  }

  @SuppressLint("MissingPermission")
  override fun onActive() {
    super.onActive()
    // Permission is not checked here, so callers must hold location permission before observing;
    // the null looper delivers callbacks on the main thread, where value is set.
    locationEngine?.requestLocationUpdates(locationRequest, callback, null)
  }
}
