/*
 * Lets SplashActivity be field-injected: the module attaches a SplashActivity subcomponent and
 * contributes its factory to the injector map under the activity's class.
 */
package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.start.SplashActivity;

@Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> { }
    }

    private ActivityBuilder_BindSplashActivity() { }

    /**
     * Without this map entry, injecting a SplashActivity finds no factory, so its injected fields
     * are never set through this path.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

}
