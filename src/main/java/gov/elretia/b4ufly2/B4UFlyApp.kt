/*
 * Sets up app-wide services when the process starts: Crashlytics collection, a Timber tree that
 * copies warnings and errors to Crashlytics, the Mapbox search SDK, and Dagger injection. Logging
 * is set up before the search SDK so that Timber calls made from then on go through the tree.
 * Dagger injection runs last and fills activityInjector, which androidInjector hands to framework
 * components asking to be injected.
 */
package gov.elretia.b4ufly2

import android.app.Application
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.common.TileStore
import com.mapbox.search.MapboxSearchSdk
import com.mapbox.search.OfflineSearchSettings
import com.mapbox.search.SearchSdkSettings
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import gov.elretia.b4ufly2.di.DaggerAppComponent
import javax.inject.Inject
import timber.log.Timber

class B4UFlyApp : Application(), HasAndroidInjector {

    /**
     * Set only by inject(this) in onCreate; reading it earlier, for example through
     * androidInjector, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        Timber.plant(CrashlyticsLogTree())

        val application: Application = this
        val accessToken = getString(R.string.mapbox_access_token)

        // Keeps at most five search history records and backs offline search with a newly created
        // TileStore.
        MapboxSearchSdk.initialize(
                application = application,
                accessToken = accessToken,
                locationEngine = LocationEngineProvider.getBestLocationEngine(this),
                searchSdkSettings = SearchSdkSettings(maxHistoryRecordsAmount = 5),
                offlineSearchSettings = OfflineSearchSettings(TileStore.create())
        )

        DaggerAppComponent.builder()
                .application(application)
                .build()
                .inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return activityInjector
    }

    /**
     * Replaces DebugTree's logcat output instead of adding to it, so only the priorities handled
     * in log produce any output.
     */
    class CrashlyticsLogTree : Timber.DebugTree() {

        /**
         * INFO goes to logcat only, while WARN and ERROR also go to Crashlytics; VERBOSE, DEBUG
         * and ASSERT match no branch and are dropped.
         */
        override fun log(priority: Int, tag: String?, msg: String, t: Throwable?) {
            when (priority) {
                Log.INFO -> {
                    Log.i(tag, msg)
                }

                Log.WARN -> {
                    when (t) {
                        null -> {
                            FirebaseCrashlytics.getInstance().log("W/$tag: $msg")
                            Log.w(tag, msg)
                        }
                        else -> {
                            // A warning with a throwable sends only the throwable's message to
                            // Crashlytics, not msg.
                            FirebaseCrashlytics.getInstance().log("W/$tag: ${t.message}")
                            Log.w(tag, msg, t)
                        }
                    }
                }

                Log.ERROR -> {
                    when (t) {
                        null -> {
                            FirebaseCrashlytics.getInstance().log("E/$tag: $msg")
                            Log.e(tag, msg)
                        }
                        else -> {
                            // An error with a throwable is recorded as a non-fatal exception
                            // instead of as a breadcrumb line.
                            FirebaseCrashlytics.getInstance().recordException(t)
                            Log.e(tag, msg, t)
                        }
                    }
                }
            }
        }
    }
}
