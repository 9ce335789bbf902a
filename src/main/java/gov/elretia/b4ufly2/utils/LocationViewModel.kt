package gov.elretia.b4ufly2.utils

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.mapbox.android.core.location.LocationEngine
import javax.inject.Inject

/**
 * Attach to your view models to receive Location.
 */
class LocationViewModel @Inject constructor(
  application: Application,
  private val locationLiveData: LocationLiveData
) : AndroidViewModel(application) {

  // Mirrors the location live data.
  private val locationState: MediatorLiveData<Location> = MediatorLiveData()

  init {
    // The mediator republishes every location, and it keeps the source active only while it is
    // observed itself.
    locationState.addSource(locationLiveData, Observer {
      locationState.value = it
    })
  }


  /**
   * Ensures the view model receives a location variable.
   */
  fun getLocation(): LiveData<Location> {
    return locationState
  }

  /**
   * Provides the ability to do a manual update of location.
   */
  fun manualRefresh() {
    // A manual refresh sends one fast fix and then falls back to the regular request.
    locationLiveData.forceLocationEngineUpdate()
  }

  /**
   * Provides the location engine for instances where we need more fine grained control.
   */
  fun getCurrentLocationEngine(): LocationEngine? {
    return locationLiveData.locationEngine
  }
}
