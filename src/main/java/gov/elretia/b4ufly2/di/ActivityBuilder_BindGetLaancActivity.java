/*
 * Wires GetLaancActivity into Android injection by declaring a subcomponent for it and placing
 * that subcomponent's factory into a class-keyed map of injector factories.
 */
package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.airspace.GetLaancActivity;

@Module(subcomponents = ActivityBuilder_BindGetLaancActivity.GetLaancActivitySubcomponent.class)
public abstract class ActivityBuilder_BindGetLaancActivity {

    @Subcomponent
    public interface GetLaancActivitySubcomponent extends AndroidInjector<GetLaancActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GetLaancActivity> { }
    }

    /**
     * The private constructor and abstract class mean the module is never instantiated; only its
     * annotations and abstract binding are read.
     */
    private ActivityBuilder_BindGetLaancActivity() { }

    @Binds
    @IntoMap
    @ClassKey(GetLaancActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetLaancActivitySubcomponent.Factory builder);

}
