package gov.elretia.b4ufly2.ui.common

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * A BaseViewModel that data binding can observe. Coroutine failures are logged under tag (the
 * class name when none is given) and put the view into the error state 5002.
 */
abstract class ObservableAndroidViewModel(private val tag: String?, application: Application) :
    BaseViewModel(application), Observable {

    /**
     * With no tag, failures are logged under the runtime subclass's simple name, because javaClass
     * is resolved on the instance.
     */
    constructor(application: Application) : this(null, application)

    private val callbacks = PropertyChangeRegistry()

    // postValue, because the handler may run on any thread and after this scope's job has failed
    override val loggingExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(tag ?: javaClass.simpleName).e(exception)
        mutableViewState.postValue(5002)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Tells bound views that every property of this model changed.
     */
    fun notifyChange() {
        // Field id 0 is BR._all, which data binding reads as every property having changed.
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Tells bound views that the property with this BR id changed.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        // Pass a BR id; an id no binding uses notifies callbacks but changes nothing on screen.
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
