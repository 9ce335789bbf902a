/*
 * Makes MarkerModeFragment injectable by declaring a MarkerModeFragment subcomponent and binding
 * its factory into the class-keyed injector map.
 */
package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.airspace.sheetmodes.MarkerModeFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeMarkerModeFragment.MarkerModeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMarkerModeFragment {

    @Subcomponent
    public interface MarkerModeFragmentSubcomponent extends AndroidInjector<MarkerModeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarkerModeFragment> { }
    }

    private FragmentBuildersModule_ContributeMarkerModeFragment() { }

    /**
     * When a MarkerModeFragment is injected, the lookup uses MarkerModeFragment.class to select
     * this factory; the factory builds the subcomponent, and the subcomponent fills in the
     * fragment's fields.
     */
    @Binds
    @IntoMap
    @ClassKey(MarkerModeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarkerModeFragmentSubcomponent.Factory builder);

}
