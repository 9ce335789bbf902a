/*
 * Drives a three-step flight notification sheet: button clicks move currentStep from 0 to 2 and
 * pick a pilot type, and the final submit sends the start time, one-hour duration, ceiling, type,
 * captcha response and the assigned volume. The request goes through AtlasRepository on the IO
 * dispatcher, while every LiveData write is moved onto the main dispatcher. View state codes mark
 * progress: 5001 while a request runs, 5002 on failure and 5000 on success. A successful submit
 * also logs an analytics event, schedules a reminder alarm and posts event 1001. volume must be
 * assigned before createFlightNotification, otherwise it ends in 5002.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.moshi.Moshi

import gov.elretia.b4ufly2.B4UFlyApp
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.repository.AtlasRepository
import gov.elretia.b4ufly2.ui.Constants.NFType
import gov.elretia.b4ufly2.ui.common.Event
import gov.elretia.b4ufly2.ui.common.ObservableAndroidViewModel
import gov.elretia.b4ufly2.utils.DateUtils.millisToNotifyAndFlyDuration
import gov.elretia.b4ufly2.utils.DateUtils.toNotifyAndFlyTime
import gov.elretia.b4ufly2.utils.ReminderBroadcast
import gov.elretia.b4ufly2.vo.FlightNotification

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class NFModeViewModel @Inject constructor(application: Application,
                                          private var atlasRepository: AtlasRepository):
        ObservableAndroidViewModel("NFModeViewModel", application) {

    /**
     * Gson object added as the "volume" property of the request; nothing in this class assigns it,
     * so callers must set it before submitting.
     */
    var volume: JsonObject? = null

    @get:Bindable
    val currentStep = MutableLiveData(0)

    /**
     * Captured at construction and refreshed on each Next or Retry click; it is sent as the
     * notification date.
     */
    @get:Bindable
    var startTimeMillis = System.currentTimeMillis()
    @get:Bindable
    var startTime = Date(startTimeMillis).toNotifyAndFlyTime()

    /**
     * One hour, 3,600,000 ms; sent to the server as 60 minutes and also used as the reminder alarm
     * delay.
     */
    @get:Bindable
    val duration: Long = TimeUnit.HOURS.toMillis(1)
    @get:Bindable
    val durationFormatted = MutableLiveData(duration.millisToNotifyAndFlyDuration())

    @get:Bindable
    val ceiling = MutableLiveData(400)
    /**
     * Evaluated once at construction from the initial ceiling of 400, giving "400 feet".
     */
    @get:Bindable("ceiling")
    val ceilingFormatted = "${ceiling.value} feet"
    @get:Bindable
    val currentType = MutableLiveData(NFType.NF_REC)

    @get:Bindable("currentStep")
    val currentStepButtonText: String
        get() {
            // Blank while the view state is 5001; otherwise step 0 gives "Next", step 1 gives
            // "File Flight" and any other step, such as 2, gives "Submit".
            return if (viewState.value != 5001) {
                if (currentStep.value == 0) {
                    "Next"
                } else if (currentStep.value == 1) {
                    "File Flight"
                } else {
                    "Submit"
                }
            } else {
                ""
            }
        }

    fun onBtnClicked(view: View) {
        restartJob()
        when (view.id) {
            R.id.btnClose -> {
                launch(Dispatchers.Main) {
                    currentStep.value = 0
                    mutableEvents.value = Event(view.id)
                }
            }
            // Steps advance from 0 to 1 to 2; a click at step 2 does not advance further but emits
            // an event carrying the clicked id, so the third press is handed to the observer.
            R.id.btnNext, R.id.btnRetry -> {
                // Refresh the start time
                startTimeMillis = System.currentTimeMillis()
                startTime = Date(startTimeMillis).toNotifyAndFlyTime()

                launch(Dispatchers.Main) {
                    if (currentStep.value == 2) {
                        mutableEvents.value = Event(view.id)
                    } else {
                        currentStep.value = currentStep.value!! + 1
                    }
                }
            }
            R.id.btnRecreational -> {
                setNFType(NFType.NF_REC)
            }
            R.id.btnCommercial -> {
                setNFType(NFType.NF_COM)
            }
            R.id.btnFirstResponder -> {
                setNFType(NFType.NF_FR)
            }
            R.id.btnGovernment -> {
                setNFType(NFType.NF_GOV)
            }
        }
    }

    /**
     * Sets 5001 before the call and 5002 only when the response is unsuccessful, so on success the
     * state stays at 5001. The inner launches are children of this coroutine, so the returned Job
     * finishes only after them.
     */
    fun verifyReCaptcha(secret: String, response: String): Job {
        return launch(Dispatchers.IO) {
            launch(Dispatchers.Main){
                mutableViewState.value = 5001
            }
            val rsp = atlasRepository.verifyReCaptcha(secret, response)

            if (!rsp.isSuccessful) {
                launch(Dispatchers.Main){
                    mutableViewState.value = 5002
                }
            }
        }
    }

    fun createFlightNotification(response: String): Job {
        return launch(Dispatchers.IO) {
            setViewState(5001)

            // Serialize the Object to a JSON String
            val obj = FlightNotification(
                date = startTimeMillis,
                duration = TimeUnit.MILLISECONDS.toMinutes(duration).toInt(),
                ceiling = ceiling.value!!,
                type = currentType.value!!.key,
                captcha = response
            )

            // Moshi serializes the notification, then Gson reparses the text so the Gson volume
            // object can be added beside the other properties.
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(FlightNotification::class.java)
            val json = JsonParser.parseString(jsonAdapter.toJson(obj))

            // Make the retrofit call to create the flight notification
            val vol = volume
            // Checked after serialization but before any network call, so a missing volume reports
            // 5002 without contacting the repository.
            if (vol == null) {
                setViewState(5002)
                Timber.e("NF Volume is null.")
                return@launch
            }
            json.asJsonObject.add("volume", vol)

            val requestBody =
                json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val rsp = atlasRepository.createFlightNotification(requestBody)
            if (rsp.isSuccessful) {
                logAnalytics()
                setViewState(5000)
                val intent = Intent(getApplication(), ReminderBroadcast::class.java)

                // FLAG_IMMUTABLE exists only from API 23, hence the version check.
                val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

                // Request code 0 with the same intent matches any earlier PendingIntent, so
                // scheduling it again replaces a pending reminder rather than adding a second one.
                val pendingIntent = PendingIntent.getBroadcast(getApplication(), 0, intent, flag)
                val alarmManager =
                    getApplication<B4UFlyApp>().getSystemService(Context.ALARM_SERVICE) as? AlarmManager

                if (pendingIntent != null && alarmManager != null) {
                    // Fires at the time of success plus duration, for example one hour after the
                    // response arrives, not one hour after startTimeMillis; RTC_WAKEUP wakes the
                    // device.
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + duration,
                        pendingIntent
                    )
                }
                launch(Dispatchers.Main) {
                    mutableEvents.value = Event(1001)
                }
            } else {
                setViewState(5002)
            }
        }
    }

    private fun logAnalytics() {
        // A null type falls through to the first responder event name.
        val analytic = when (currentType.value) {
            NFType.NF_REC -> "notify_recreational"
            NFType.NF_COM -> "notify_commercial"
            NFType.NF_FR -> "notify_first_responder"
            NFType.NF_GOV -> "notify_government"
            else -> "notify_first_responder"
        }
        FirebaseAnalytics.getInstance(getApplication()).logEvent(analytic, null)
    }

    fun setNFType(type: NFType): Job {
        return launch(Dispatchers.Main) {
            currentType.value = type
        }
    }

    /**
     * The writes run on the main thread because LiveData setValue requires it. Assigning
     * currentStep its own value still notifies its observers.
     */
    fun setViewState(viewState: Int): Job {
        return launch(Dispatchers.Main) {
            mutableViewState.value = viewState
            // Re-post the step so bindings depending on it refresh
            currentStep.value = currentStep.value!!
        }
    }
}
