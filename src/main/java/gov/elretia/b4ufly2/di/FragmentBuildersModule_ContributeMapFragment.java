/*
 * Registers MapFragment with Android injection: a subcomponent is declared for the fragment, and
 * its factory is bound into the class-keyed map that the fragment injector searches.
 */
package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.airspace.map.MapFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMapFragment {

    @Subcomponent
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapFragment> { }
    }

    private FragmentBuildersModule_ContributeMapFragment() { }

    /**
     * The key MapFragment.class must match the fragment's runtime class for this factory to be
     * chosen.
     */
    @Binds
    @IntoMap
    @ClassKey(MapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory builder);

}
