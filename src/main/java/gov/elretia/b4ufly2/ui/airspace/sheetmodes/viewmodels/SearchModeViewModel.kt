/*
 * Holds the search sheet's data-binding state: a search state code, lists of suggestions and
 * history records, and the current location with its display text. Replacing searchState or either
 * list calls notifyPropertyChanged so bound views refresh. Changes inside an ObservableArrayList
 * are reported by the list itself. Clicks are republished as view-id events.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels

import android.app.Application
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchSuggestion
import gov.elretia.b4ufly2.BR
import gov.elretia.b4ufly2.ui.common.Event
import gov.elretia.b4ufly2.ui.common.Loc
import gov.elretia.b4ufly2.ui.common.ObservableAndroidViewModel
import gov.elretia.b4ufly2.ui.common.trim
import javax.inject.Inject

class SearchModeViewModel @Inject constructor(application: Application) :
    ObservableAndroidViewModel("SearchModeViewModel", application) {

    // Publishes the clicked view's id as an event
    fun onButtonClick(view: View) {
        mutableEvents.value = Event(view.id)
    }

    /**
     * Reassigning these vars sends no change notice. Only updates to the LiveData value or an
     * explicit notifyPropertyChanged reach bound views.
     */
    var currentLocationString: MutableLiveData<CharSequence> = MutableLiveData()
        @Bindable get() = field

    var currentLocation: MutableLiveData<Loc> = MutableLiveData()
        @Bindable get() = field

    @get:Bindable
    var searchState = 5000
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchState)
        }

    @get:Bindable
    var searchSuggestions = ObservableArrayList<SearchSuggestion>()
        set(value: ObservableArrayList<SearchSuggestion>) {
            field = value
            notifyPropertyChanged(BR.searchSuggestions)
        }

    @get:Bindable
    var searchHistory = ObservableArrayList<HistoryRecord>()
        set(value: ObservableArrayList<HistoryRecord>) {
            field = value
            notifyPropertyChanged(BR.searchHistory)
        }

    fun setCurrentLocation(location: Loc) {
        // Only the display text uses the result of trim(5). currentLocation keeps the Loc exactly
        // as it was passed in.
        val trimmedLocation = location.trim(5)
        currentLocationString.value = trimmedLocation.toLatLngString()
        // The LiveData is set first, so bound views read the new string when they refresh.
        notifyPropertyChanged(BR.currentLocationString)
        currentLocation.value = location
    }

}
