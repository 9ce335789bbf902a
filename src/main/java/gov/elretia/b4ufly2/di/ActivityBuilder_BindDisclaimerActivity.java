/*
 * Registers how DisclaimerActivity receives its injected fields: the module declares one
 * subcomponent whose factory builds an injector for that activity, then binds the factory into a
 * map keyed by the activity's class.
 */
package gov.elretia.b4ufly2.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gov.elretia.b4ufly2.ui.start.DisclaimerActivity;

@Module(subcomponents = ActivityBuilder_BindDisclaimerActivity.DisclaimerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDisclaimerActivity {

    @Subcomponent
    public interface DisclaimerActivitySubcomponent extends AndroidInjector<DisclaimerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DisclaimerActivity> { }
    }

    private ActivityBuilder_BindDisclaimerActivity() { }

    /**
     * The class key is how Android injection finds this factory when a DisclaimerActivity asks to
     * be injected; a class with no entry in that map has no injector to find.
     */
    @Binds
    @IntoMap
    @ClassKey(DisclaimerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisclaimerActivitySubcomponent.Factory builder);

}
