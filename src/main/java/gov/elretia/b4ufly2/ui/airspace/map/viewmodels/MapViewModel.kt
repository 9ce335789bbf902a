package gov.elretia.b4ufly2.ui.airspace.map.viewmodels

import android.app.Application
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.common.Event
import gov.elretia.b4ufly2.ui.common.Loc
import gov.elretia.b4ufly2.ui.common.ObservableAndroidViewModel
import gov.elretia.b4ufly2.vo.FlightGeometry

import javax.inject.Inject

/**
 * Exposes map position, padding and pin state to the layout, and forwards button clicks as
 * one-shot events.
 */
class MapViewModel @Inject constructor(application: Application): ObservableAndroidViewModel("MapViewModel", application) {

    // LiveData
    /**
     * Devices current lat lon
     */
    val deviceLocation: MutableLiveData<Loc> = MutableLiveData(Loc.defaultLocation)
    /**
     * User selected position on map
     */
    val selectedLocation: MutableLiveData<Loc> = MutableLiveData(Loc.defaultLocation)
    /**
     * Decides if the btnMyLocation should appear or not
     */
    @get:Bindable
    val showBtnMyLocation: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Current flight geometry.
     */
    val flightGeometry = MutableLiveData<FlightGeometry>()

    /**
     * Sets the map's bottom padding when the menu
     * expands or collapses
     */
    val bottomOffset = MutableLiveData(0)
    /**
     * Sets the bounds of the map pin that allow it to
     * expand or collapse the menu
     */
    val startBounds = MutableLiveData(0)
    /**
     * Sets the bounds of the map pin that allow it to collapse the menu
     */
    val bottomBounds = MutableLiveData(0)

    /**
     * Part of the auto-collapse feature. It is true by default.
     */
    val pinInMapBounds = MutableLiveData(true)

    /**
     * Handle the Button onClick Events
     */
    fun onButtonClick(view: View) {
        // Only these four buttons produce events; clicks from any other view are ignored.
        when (view.id) {
            R.id.btnLayers, R.id.btnChecklists,
            R.id.btnNotifyAndFly, R.id.btnGetLAANC -> mutableEvents.value = Event(view.id)
        }
    }

    fun onActionEvent(event: Int) {
        // The event is wrapped so each emission is handled as a separate event.
        mutableEvents.value = Event(event)
    }
}
