/*
 * Root Dagger graph of the app, created through the Builder, which must be given the Application
 * before build(); inject then fills B4UFlyApp's fields from the app, injection and activity
 * modules.
 */
package gov.elretia.b4ufly2.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import gov.elretia.b4ufly2.B4UFlyApp
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AppModule::class,
    AndroidInjectionModule::class,
    ActivityBuilder::class
    ])
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(b4UFlyApp: B4UFlyApp)
}
