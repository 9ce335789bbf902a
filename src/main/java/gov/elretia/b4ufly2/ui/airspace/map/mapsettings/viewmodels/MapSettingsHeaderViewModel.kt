package gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels

import android.app.Application
import android.view.View

import androidx.databinding.Bindable

import gov.elretia.b4ufly2.repository.AtlasRepository

import kotlinx.coroutines.launch

/**
 * A section title in the map settings list; resetVisible shows its "defaults" link, which makes
 * the default style current again.
 */
class MapSettingsHeaderViewModel(
    application: Application,
    private val atlasRepository: AtlasRepository,
    @get:Bindable val title: String,
    @get:Bindable val resetVisible: Boolean
) : AbstractMapSettingsItemViewModel(application, TYPE_HEADER, null) {

    /**
     * The view is unused; the parameter exists so the method fits a click binding that passes the
     * clicked view.
     */
    fun onDefaultsClicked(view: View) {
        // The reset is launched, so the click handler returns before the reset finishes.
        launch {
            atlasRepository.resetStyleDefault()
        }
    }
}
