/*
 * Logs uncaught coroutine failures from MarkerModeViewModel and sets its view state to 5002. The
 * handler launches a new coroutine on the model on Dispatchers.Main, so the log call and the
 * LiveData write both run on the main thread.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * It is keyed as CoroutineExceptionHandler, so any coroutine context that contains it sends
 * uncaught exceptions to handleException.
 */
class MarkerModeLoggingHandler(private val model: MarkerModeViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logs on the main thread and switches the view into the error state
        model.launch(Dispatchers.Main) {
            Timber.tag("MarkerModeViewModel").e(exception)
            // A direct value assignment on LiveData must happen on the main thread, which the
            // Dispatchers.Main launch provides.
            model.mutableViewState.value = 5002
        }
    }
}
