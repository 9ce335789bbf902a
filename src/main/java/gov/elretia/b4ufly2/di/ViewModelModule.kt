/*
 * Fills a Dagger map from ViewModel class to a provider of that ViewModel, one entry per IntoMap
 * method, and binds the app's factory as the ViewModelProvider.Factory. Each bound class must
 * itself be injectable, with its dependencies resolved inside the graph that holds this module.
 */
package gov.elretia.b4ufly2.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapConfigViewModel
import gov.elretia.b4ufly2.ui.airspace.map.viewmodels.MapViewModel
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.MarkerModeViewModel
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.NFModeViewModel
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.viewmodels.SearchModeViewModel
import gov.elretia.b4ufly2.ui.airspace.viewmodels.AirspaceViewModel
import gov.elretia.b4ufly2.utils.LocationViewModel
import gov.elretia.b4ufly2.utils.NetworkViewModel
import gov.elretia.b4ufly2.viewmodel.B4UFlyViewModelFactory

@Module
abstract class ViewModelModule {

    /**
     * IntoMap adds this binding under its ViewModelKey class instead of as a plain ViewModel
     * binding. Two methods with the same key fail at compile time, so a new ViewModel needs its
     * own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    abstract fun bindMapViewModel(mapViewModel: MapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapConfigViewModel::class)
    abstract fun bindMapConfigViewModel(mapConfigViewModel: MapConfigViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapSettingsViewModel::class)
    abstract fun bindMapSettingsViewModel(mapSettingsViewModel: MapSettingsViewModel): ViewModel

    /**
     * Not a map entry: any request for ViewModelProvider.Factory in the graph gets
     * B4UFlyViewModelFactory, and a second Factory binding would clash with this one.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: B4UFlyViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(NetworkViewModel::class)
    abstract fun bindNetworkViewModel(networkViewModel: NetworkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AirspaceViewModel::class)
    abstract fun bindAirspaceViewModel(airspaceViewModel: AirspaceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    abstract fun bindLocationViewModel(locationViewModel: LocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NFModeViewModel::class)
    abstract fun bindNFModeViewModel(nfViewModel: NFModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MarkerModeViewModel::class)
    abstract fun bindMarkerModeViewModel(markerModeViewModel: MarkerModeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchModeViewModel::class)
    abstract fun bindSearchModeViewModel(searchModeViewModel: SearchModeViewModel): ViewModel
}
