/*
 * Registers the map and bottom-sheet fragments for injection. ActivityBuilder lists this module
 * only on MainActivity's injector, so each fragment's subcomponent is a child of that activity's
 * subcomponent and can use its bindings as well as the app-wide ones.
 */
package gov.elretia.b4ufly2.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import gov.elretia.b4ufly2.ui.airspace.map.MapFragment
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.MapSettingsDialogFragment
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.MarkerModeFragment
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.NFModeFragment
import gov.elretia.b4ufly2.ui.airspace.sheetmodes.SearchModeFragment

@Module
abstract class FragmentBuildersModule {
    @ContributesAndroidInjector
    abstract fun contributeMapFragment(): MapFragment

    @ContributesAndroidInjector
    abstract fun contributeMarkerModeFragment(): MarkerModeFragment

    @ContributesAndroidInjector
    abstract fun contributeNFModeFragment(): NFModeFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchModeFragment(): SearchModeFragment

    @ContributesAndroidInjector
    abstract fun contributeMapSettingsDialogFragment(): MapSettingsDialogFragment
}
