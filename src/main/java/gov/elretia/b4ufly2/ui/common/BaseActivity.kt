/*
 * Base activity that receives Dagger injection when created, then obtains the analytics instance,
 * and acts as the injector host that child components such as fragments ask for their own
 * dependencies.
 */
package gov.elretia.b4ufly2.ui.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    protected lateinit var firebaseAnalytics: FirebaseAnalytics

    fun viewModelProvider(viewModelFactory: ViewModelProvider.Factory): ViewModelProvider {
        return ViewModelProvider(this, viewModelFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready when fragments
        // restored during super.onCreate look them up.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
