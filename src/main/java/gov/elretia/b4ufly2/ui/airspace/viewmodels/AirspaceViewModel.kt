/*
 * Holds the bindable state of the airspace screen and fetches advisories for a location.
 * fetchAdvisories turns a position into a GeoJSON point and stores it as lastJsonObject. It then
 * calls requestAdvisories, which runs on the IO dispatcher, cancels the previous currentJob, asks
 * AtlasRepository for advisories and awaits the result. Results are written on the main dispatcher
 * into advisories, controlled and restrictedOperation, and each of the last two is followed by a
 * binding notification. onButtonClick either changes the bottom-sheet LiveData or emits an Event
 * carrying the clicked view id.
 */
package gov.elretia.b4ufly2.ui.airspace.viewmodels

import android.app.Application
import android.content.res.Configuration
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gov.elretia.b4ufly2.BR
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.api.KHResponse
import gov.elretia.b4ufly2.repository.AtlasRepository
import gov.elretia.b4ufly2.ui.common.Event
import gov.elretia.b4ufly2.ui.common.Loc
import gov.elretia.b4ufly2.ui.common.ObservableAndroidViewModel
import gov.elretia.b4ufly2.ui.common.toPoint
import gov.elretia.b4ufly2.vo.Advisories
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * mutableViewState, viewState, mutableEvents and launch are not declared here and come from
 * ObservableAndroidViewModel.
 */
class AirspaceViewModel @Inject constructor(application: Application, private var atlasRepository: AtlasRepository) :
    ObservableAndroidViewModel("AirspaceViewModel", application) {
    /**
     * Starts at 3000, and the retry button sets it back to that value.
     */
    internal val sheetMode = MutableLiveData<Int>(3000)
    @get:Bindable
    val insideControlledAirspace = MutableLiveData<Boolean>()
    /**
     * Starts collapsed. The header and details buttons expand it, and binding reads it through
     * sheetState.
     */
    internal val bottomSheetState = MutableLiveData<Int>(BottomSheetBehavior.STATE_COLLAPSED)
    internal val bottomSheetHeight = MutableLiveData<Double>()
    internal val bottomSheetPeekHeight = MutableLiveData<Int>()
    internal val bottomSheetSlideOffset = MutableLiveData<Float>()
    @get:Bindable
    val pixelMode = MutableLiveData<Int>(2000)
    @get:Bindable
    val orientation = MutableLiveData<Int>(Configuration.ORIENTATION_PORTRAIT)
    internal val showPopup = MutableLiveData<Boolean>(false)
    @get:Bindable
    val showLabel = MutableLiveData<Boolean>(false)
    private val advisories = MutableLiveData<Advisories>()
    /**
     * A var so that setControlled can swap the instance. requestAdvisories writes to whichever
     * instance is current when a response arrives.
     */
    private var controlled = MutableLiveData<Boolean>(false)
    @get:Bindable
    var restrictedOperation = MutableLiveData<Boolean>(false)
    @get:Bindable
    val appVersion = MutableLiveData<String>("")
    /**
     * Last non-null position that sent a request. Loc's equality decides what counts as a repeat.
     */
    var lastPosition: Loc? = null
    /**
     * Holds the Deferred returned by the repository, and each new request cancels it first.
     */
    var currentJob: Job? = null

    init {
        // The same value that requestAdvisories sets before a visible request, so the screen
        // starts in that state.
        mutableViewState.value = 5001
    }

    @Bindable
    fun getSheetMode() : MutableLiveData<Int> {
        return sheetMode
    }

    @get:Bindable
    val sheetState: LiveData<Int>
        get() = bottomSheetState

    @Bindable
    fun getShowPopup() : MutableLiveData<Boolean> {
        return showPopup
    }

    /**
     * GeoJSON body of the last fetchAdvisories call. It stays null until the first fetch, so
     * refreshAdvisories does nothing before then.
     */
    var lastJsonObject: JSONObject? = null

    @Bindable
    fun getControlled(): MutableLiveData<Boolean> {
        return controlled
    }

    /**
     * Results from later requests go to the instance passed here.
     */
    fun setControlled(controlled: MutableLiveData<Boolean>) {
        this.controlled = controlled
    }

    @Bindable
    fun getAdvisories(): MutableLiveData<Advisories> {
        return advisories
    }

    /**
     * Sheet-related ids are handled here, the other listed ids become one-shot Events for the
     * screen, and any unlisted id is ignored.
     */
    fun onButtonClick(view: View) {
        when (view.id) {
            R.id.advisoryStateHeader -> bottomSheetState.value = BottomSheetBehavior.STATE_EXPANDED
            R.id.btnChecklists -> mutableEvents.value = Event(view.id)
            R.id.btnDetails -> bottomSheetState.value = BottomSheetBehavior.STATE_EXPANDED
            R.id.btnDrawer -> mutableEvents.value = Event(view.id)
            R.id.btnNotifyFly -> mutableEvents.value = Event(view.id)
            R.id.btnRetry -> sheetMode.value = 3000
        }
    }

    /**
     * re-sends the last advisory request without touching the view state
     */
    fun refreshAdvisories() {
        // A local copy lets the null check smart-cast the mutable property.
        val jsonObject = lastJsonObject
        if (jsonObject != null) {
            restartJob()
            requestAdvisories(jsonObject, false)
        }
    }

    fun fetchAdvisories(position: Loc?) {
        // Null positions and repeats of the last position are ignored, so a location update that
        // does not move sends no request; after a failed request the same position asks again.
        if (position != null && (position != lastPosition || viewState.value == 5002)) {
            lastPosition = position
            val point = Loc(position.latitude, position.longitude).toPoint().toJson()
            val geometry = Advisories.Geometry("geojson", point)
            val map = HashMap<String, Any?>()
            map["format"] = "geojson"
            map["data"] = geometry.data
            // Saved before the request so that a refresh can repeat exactly this body.
            lastJsonObject = geometry.toGeoJson()
            restartJob()
            requestAdvisories(geometry.toGeoJson())
        }
    }

    /**
     * Passing false for showState keeps mutableViewState untouched on both success and failure, so
     * refresh errors leave the screen as it was.
     */
    private fun requestAdvisories(jsonObject: JSONObject, showState: Boolean = true): Job {
        return launch(Dispatchers.IO) {
            if (showState) {
                withContext(Dispatchers.Main) {
                    mutableViewState.value = 5001
                }
            }
            // Cancels the earlier request and waits for it to finish before replacing currentJob.
            currentJob?.cancelAndJoin()
            val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            currentJob = atlasRepository.fetchAdvisories(body)
            @Suppress("UNCHECKED_CAST")
            val advisoryResponse = (currentJob as Deferred<Response<KHResponse<Advisories>>>).await()
            // LiveData values are set with value, which must happen on the main thread.
            withContext(Dispatchers.Main) {
                if (advisoryResponse.isSuccessful) {
                    advisories.value = advisoryResponse.body()?.data
                    // Exact string match. For example, a null body leaves advisories null, so both
                    // controlled and restrictedOperation become false.
                    controlled.value = advisories.value?.overview?.shortText == "Controlled Airspace"
                    // binding id of "controlled"
                    notifyPropertyChanged(BR.controlled)
                    restrictedOperation.value = advisories.value?.overview?.shortText == "Restricted Operations"
                    // binding id of "restrictedOperation"
                    notifyPropertyChanged(BR.restrictedOperation)
                    if (showState) {
                        mutableViewState.value = 5000
                    }
                } else if (showState) {
                    // An unsuccessful response sets 5002, which lets fetchAdvisories resend the
                    // same position.
                    mutableViewState.value = 5002
                }
            }
        }
    }
}
