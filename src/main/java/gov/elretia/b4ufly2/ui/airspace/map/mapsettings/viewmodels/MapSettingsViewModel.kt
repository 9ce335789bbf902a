/*
 * Feeds the map settings screen with map sources and map styles from AtlasRepository and handles
 * the screen's button clicks. Each list is a liveData builder that forwards the repository's own
 * LiveData once something observes it. The data property is a bindable holder for the row view
 * models.
 */
package gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.google.firebase.analytics.FirebaseAnalytics

import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.repository.AtlasRepository
import gov.elretia.b4ufly2.ui.common.ObservableAndroidViewModel
import gov.elretia.b4ufly2.vo.MapSource
import gov.elretia.b4ufly2.vo.MapStyle

import javax.inject.Inject

class MapSettingsViewModel @Inject constructor(
    application: Application,
    private var atlasRepository: AtlasRepository
) : ObservableAndroidViewModel("MapSettingsViewModel", application) {

    @Bindable
    val data = MutableLiveData<List<AbstractMapSettingsItemViewModel>>()
    /**
     * emitSource makes this LiveData follow every later value the repository's LiveData posts, not
     * just its first value.
     */
    val mapSources: LiveData<List<MapSource>> = liveData {
        emitSource(atlasRepository.getMapSources())
    }
    val mapStyles: LiveData<List<MapStyle>> = liveData {
        emitSource(atlasRepository.getMapStyles())
    }

    /**
     * Dispatches on the clicked view's id, and only btnLearnMore is handled. That button logs an
     * analytics event and then opens the fixed link with ACTION_VIEW and no launch options. Any
     * other id does nothing.
     */
    fun onBtnClicked(view: View) {
        when (view.id) {
            R.id.btnLearnMore -> {
                FirebaseAnalytics.getInstance(view.context).logEvent("data_learn_more_layers", null)
                ContextCompat.startActivity(
                    view.context,
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.maplayers.example/further-information-for-map-layers-advisory-details/")
                    ), null
                )
            }
        }
    }

}
