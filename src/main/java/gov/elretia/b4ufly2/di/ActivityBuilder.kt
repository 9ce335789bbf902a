/*
 * Registers activities with dagger.android: each annotated method makes Dagger generate a
 * subcomponent that injects that activity, and AppComponent includes this module so those
 * injectors join the app graph.
 */
package gov.elretia.b4ufly2.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import gov.elretia.b4ufly2.ui.airspace.GetLaancActivity
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.start.DisclaimerActivity
import gov.elretia.b4ufly2.ui.start.SplashActivity

@Module
abstract class ActivityBuilder {
    /**
     * Only this activity's subcomponent installs the fragment module.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun bindGetLaancActivity(): GetLaancActivity

    @ContributesAndroidInjector
    abstract fun bindDisclaimerActivity(): DisclaimerActivity

    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

}
