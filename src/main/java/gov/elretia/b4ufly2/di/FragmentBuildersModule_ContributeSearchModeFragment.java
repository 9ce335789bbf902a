/*
 * Declares a SearchModeFragment subcomponent and places its factory in the class-keyed map, so the
 * fragment can have its fields injected through Android injection.
 */
package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.airspace.sheetmodes.SearchModeFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeSearchModeFragment.SearchModeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSearchModeFragment {

    @Subcomponent
    public interface SearchModeFragmentSubcomponent extends AndroidInjector<SearchModeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchModeFragment> { }
    }

    private FragmentBuildersModule_ContributeSearchModeFragment() { }

    /**
     * If this binding is removed, no factory is stored under SearchModeFragment.class, so the
     * lookup has nothing to build its injector from.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchModeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchModeFragmentSubcomponent.Factory builder);

}
