package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.airspace.MainActivity;

/**
 * Registers the MainActivity subcomponent, which installs the fragment injectors, so its factory
 * joins the class-keyed injector map.
 */
@Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {

    /**
     * The fragments inside MainActivity get their injectors from FragmentBuildersModule through
     * this subcomponent.
     */
    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> { }
    }

    /**
     * The module only declares bindings, so it is never instantiated.
     */
    private ActivityBuilder_BindMainActivity() { }

    /**
     * Keyed by MainActivity.class; injection looks it up by the activity's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

}
