/*
 * Shows one map source in a settings row and writes switch changes back. The isEnabled setter
 * changes the MapSource, saves it through the repository in a coroutine, logs the choice, and then
 * notifies the binding.
 */
package gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels

import android.app.Application

import androidx.databinding.Bindable

import gov.elretia.b4ufly2.BR
import gov.elretia.b4ufly2.repository.AtlasRepository
import gov.elretia.b4ufly2.vo.MapSource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Binds one MapSource to a settings row with an on/off switch.
 */
class MapSettingsSourceItemViewModel(
    application: Application,
    private val atlasRepository: AtlasRepository,
    private val mapSource: MapSource
) : AbstractMapSettingsItemViewModel(application, TYPE_SOURCE, mapSource.id) {

    @get:Bindable
    val name: String
        get() = mapSource.name

    @get:Bindable
    val description: String?
        get() = mapSource.description

    @get:Bindable
    val previewURL: String?
        get() = mapSource.imageUrl

    @get:Bindable
    var isEnabled: Boolean
        get() = mapSource.isEnabled
        set(isEnabled) {
            // The object is changed in place before saving, so updateMapSource stores the new
            // flag.
            mapSource.isEnabled = isEnabled
            updateMapSource()
            trackFirebase(mapSource)
            // BR.enabled is the bindable ID generated for isEnabled, so the switch redraws with
            // the stored value.
            notifyPropertyChanged(BR.enabled)
        }

    /**
     * Stores the source with its new flag; Room then re-emits the source list.
     */
    fun updateMapSource(): Job = launch {
        atlasRepository.updateSource(mapSource)
    }
}
