package gov.elretia.b4ufly2.ui.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * All coroutines launched here run on Main under jobTracker and are cancelled together in
 * onCleared.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {
    // Parent job of all coroutines launched in this scope
    private var jobTracker = Job()

    /**
     * Subclasses supply this handler so uncaught coroutine failures are handled instead of
     * crashing.
     */
    abstract val loggingExceptionHandler: CoroutineExceptionHandler

    // The coroutine context includes the tracking Job, a handler for exceptions, and the actual dispatcher that the coroutine will run on (Main, in this case)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + loggingExceptionHandler + jobTracker

    // Events are "consumed" by observers and are posted to the internal mutableEvents LiveData
    internal val mutableEvents: MutableLiveData<Event<Int>> = MutableLiveData()
    // Exposes mutableEvents to observers as an immutable LiveData
    val events: LiveData<Event<Int>>
        get() = mutableEvents

    // The UI observes state through viewState

    val mutableViewState = MutableLiveData(5000)
    val viewState: LiveData<Int>
        get() = mutableViewState

    override fun onCleared() {
        // We are getting rid of all coroutines, so just cancel the entire context. Any helper functions should be written to gracefully cancel and exit
        coroutineContext.cancel()
    }

    /**
     * Once the job has been cancelled, launches in this scope do nothing until a new Job replaces
     * it. coroutineContext reads jobTracker on each access, so the new job takes effect at once.
     */
    fun restartJob() {
        if (jobTracker.isCancelled) {
            jobTracker = Job()
        }
    }
}
