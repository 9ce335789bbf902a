package gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels

import android.app.Application
import android.os.Bundle

import androidx.databinding.Bindable

import com.google.firebase.analytics.FirebaseAnalytics

import gov.elretia.b4ufly2.ui.common.ObservableAndroidViewModel
import gov.elretia.b4ufly2.vo.MapSource
import gov.elretia.b4ufly2.vo.MapStyle

/**
 * One row of the map settings list. type picks the row layout (see the constants below); id is
 * the style or source id, null for headers.
 */
abstract class AbstractMapSettingsItemViewModel(
    application: Application,
    val type: Int,
    val id: String?
) : ObservableAndroidViewModel("MapSettingsItemViewModel", application) {

    companion object {
        /**
         * These values are the adapter's view types, so changing one changes which layout a row
         * gets.
         */
        const val TYPE_HEADER = 0
        const val TYPE_STYLE = 1
        const val TYPE_SOURCE = 2
    }

    @get:Bindable
    var shouldShowDivider = true

    fun trackFirebase(mapStyle: MapStyle) {
        FirebaseAnalytics.getInstance(getApplication()).logEvent("map_style_select", Bundle().apply {
            // Only the style id is logged, with no previous value.
            putString("map_style", mapStyle.id)
        })
    }

    fun trackFirebase(mapSource: MapSource) {
        FirebaseAnalytics.getInstance(getApplication()).logEvent("map_source_select", Bundle().apply {
            putString("map_source", mapSource.id)
            // The flag logged here is the new state, since the isEnabled setter updates the source
            // before logging.
            putBoolean("enabled", mapSource.isEnabled)
        })
    }
}
