/*
 * Wraps one MapStyle as a bindable settings row. The name, description, previewURL and isEnabled
 * properties read straight through to the style object. Setting isEnabled writes isCurrent back.
 * Turning it on also calls updateMapStyle and trackFirebase. Any change notifies BR.enabled so
 * that bound views refresh.
 */
package gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels

import android.app.Application

import androidx.databinding.Bindable

import gov.elretia.b4ufly2.BR
import gov.elretia.b4ufly2.repository.AtlasRepository
import gov.elretia.b4ufly2.vo.MapStyle

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MapSettingsStyleItemViewModel(
    application: Application,
    private val atlasRepository: AtlasRepository,
    private val mapStyle: MapStyle
) : AbstractMapSettingsItemViewModel(application, TYPE_STYLE, mapStyle.id) {

    @get:Bindable
    val name: String
        get() = mapStyle.name

    @get:Bindable
    val description: String?
        get() = mapStyle.description

    @get:Bindable
    val previewURL: String?
        get() = mapStyle.imageUrl

    @get:Bindable
    var isEnabled: Boolean
        get() = mapStyle.isCurrent
        set(isEnabled) {
            mapStyle.isCurrent = isEnabled
            if (isEnabled) {
                updateMapStyle()
                trackFirebase(mapStyle)
            }
            notifyPropertyChanged(BR.enabled)
        }

    /**
     * Hands the repository update to a launched coroutine and returns its Job, which the setter
     * does not wait on.
     */
    fun updateMapStyle(): Job = launch {
        atlasRepository.updateStyle(mapStyle)
    }

}
