/*
 * Adds MapSettingsDialogFragment to Android injection by declaring a subcomponent for it and
 * contributing that subcomponent's factory to the map of injector factories, keyed by the dialog
 * fragment's class.
 */
package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.MapSettingsDialogFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeMapSettingsDialogFragment.MapSettingsDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMapSettingsDialogFragment {

    @Subcomponent
    public interface MapSettingsDialogFragmentSubcomponent extends AndroidInjector<MapSettingsDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapSettingsDialogFragment> { }
    }

    /**
     * The module is abstract with a private constructor, so it is never instantiated and only its
     * declarations are read.
     */
    private FragmentBuildersModule_ContributeMapSettingsDialogFragment() { }

    /**
     * This map entry maps MapSettingsDialogFragment.class to its subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MapSettingsDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapSettingsDialogFragmentSubcomponent.Factory builder);

}
