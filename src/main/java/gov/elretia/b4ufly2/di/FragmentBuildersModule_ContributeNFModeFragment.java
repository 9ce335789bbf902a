/*
 * Registers NFModeFragment for injection: a subcomponent is attached for the fragment, and its
 * factory is stored under NFModeFragment.class in the injector factory map.
 */
package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.airspace.sheetmodes.NFModeFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeNFModeFragment.NFModeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNFModeFragment {

    @Subcomponent
    public interface NFModeFragmentSubcomponent extends AndroidInjector<NFModeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NFModeFragment> { }
    }

    private FragmentBuildersModule_ContributeNFModeFragment() { }

    /**
     * Each fragment needs its own entry in this map, because the lookup goes by the exact class
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(NFModeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NFModeFragmentSubcomponent.Factory builder);

}
