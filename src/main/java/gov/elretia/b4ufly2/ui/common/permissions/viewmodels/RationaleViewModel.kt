/*
 * Exposes the rationale to data binding and turns taps on the enable and skip buttons into
 * one-shot Event values on the inherited mutableEvents, which the dialog observes.
 */
package gov.elretia.b4ufly2.ui.common.permissions.viewmodels

import android.app.Application
import android.view.View
import androidx.databinding.Bindable
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.common.Event
import gov.elretia.b4ufly2.ui.common.ObservableAndroidViewModel
import gov.elretia.b4ufly2.ui.common.permissions.model.Rationale

class RationaleViewModel(
    application: Application,
    @get:Bindable
    val rationale: Rationale
) : ObservableAndroidViewModel(application) {

    fun onButtonClick(view: View) {
        // Views with other ids post no event, so the dialog stays open.
        when (view.id) {
            R.id.btnEnable,
            R.id.btnSkip -> {
                mutableEvents.value = Event(view.id)
            }
        }
    }
}
