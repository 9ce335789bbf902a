/*
 * Backs the marker sheet. Button clicks are republished as view-id events, and a Loc is turned
 * into two styled LiveData lines for latitude and longitude. Each line gets a label-style span and
 * a value-style span from the app's text appearances. Coroutine failures are sent to
 * MarkerModeLoggingHandler, which logs them and updates the shared view state.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.common.BaseViewModel
import gov.elretia.b4ufly2.ui.common.Event
import gov.elretia.b4ufly2.ui.common.Loc
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler

class MarkerModeViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    // Publishes the clicked view's id as an event
    fun onBtnClicked(view: View) {
        mutableEvents.value = Event(view.id)
    }

    val locationTextLineOne: MutableLiveData<SpannableString> = MutableLiveData()
    val locationTextLineTwo: MutableLiveData<SpannableString> = MutableLiveData()

    /**
     * Example: for latitude 38.9, line one is "LAT: 38.9" (length 9). The label style covers
     * indices 0 to 5 and the value style covers 5 to 9. The longitude line uses the same split
     * with the 6-character "LONG: ".
     */
    fun setLocation(loc: Loc) {
        val lat = loc.latitude.toString()
        val latLabel = "LAT: "
        val spnbLat = SpannableString(latLabel + lat)
        // SPAN_INCLUSIVE_INCLUSIVE lets each span grow over text inserted at either of its edges.
        spnbLat.setSpan(
            TextAppearanceSpan(getApplication<Application>(), R.style.TextAppearance_LatLngTitleLabel),
            0, latLabel.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spnbLat.setSpan(
            TextAppearanceSpan(getApplication<Application>(), R.style.TextAppearance_LatLngTitleValue),
            latLabel.length, spnbLat.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // LiveData value assignment must run on the main thread, so callers must call setLocation
        // there.
        locationTextLineOne.value = spnbLat

        val long: String = loc.longitude.toString()
        val longLabel = "LONG: "
        val spnbLong = SpannableString(longLabel + long)
        spnbLong.setSpan(
            TextAppearanceSpan(getApplication<Application>(), R.style.TextAppearance_LatLngTitleLabel),
            0, longLabel.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spnbLong.setSpan(
            TextAppearanceSpan(getApplication<Application>(), R.style.TextAppearance_LatLngTitleValue),
            longLabel.length, spnbLong.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        locationTextLineTwo.value = spnbLong
    }

    /**
     * This is a getter, so every read creates a new handler tied to this view model.
     */
    override val loggingExceptionHandler: CoroutineExceptionHandler get() {
        return MarkerModeLoggingHandler(this)
    }

}
