/*
 * Base fragment that injects itself, caches the analytics instance and the status bar height,
 * builds ViewModelProviders, and shows long snack bar messages with an optional error style. View
 * models come from the injected factory and are scoped to the host activity unless another owner
 * is given.
 */
package gov.elretia.b4ufly2.ui.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.utils.UIUtils
import javax.inject.Inject
import timber.log.Timber

abstract class BaseFragment : Fragment() {

    protected lateinit var firebaseAnalytics: FirebaseAnalytics

    fun viewModelProvider(
        viewModelFactory: ViewModelProvider.Factory,
        owner: ViewModelStoreOwner = activity as ViewModelStoreOwner
    ): ViewModelProvider {
        return ViewModelProvider(owner, viewModelFactory)
    }

    /**
     * Filled through its setter by AndroidSupportInjection.inject in onCreate; reading it before
     * then throws.
     */
    @set:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Height of the status bar
     */
    var statusBarHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so injected members exist before any restored child
        // fragments are created.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(context as Context)

        // Get the status bar height to use in laying out the screen
        statusBarHeight = UIUtils.getStatusBarHeight(context)
    }

    /**
     * msg is a string resource id, resolved with getString and shown with the error style.
     */
    fun showSnackBarErrorMsg(view: View?, msg: Int) {
        showSnackBarMsg(view, getString(msg), true)
    }

    /**
     * Shows the given messages in a snack bar.
     * If msg is null or if the fragment is not attached to an activity,
     * this method has no effect.
     */
    fun showSnackBarMsg(view: View?, msg: String?, errorStyle: Boolean = false) {
        if (activity != null && msg != null) {
            // When no view is passed, the snack bar anchors to the content view of the activity
            // window.
            val viewToUse = view
                ?: activity?.window?.decorView?.findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.make(viewToUse!!, msg, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            val snackTextView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
            // The error style sets the color_error background and bold text; the text is white
            // either way.
            if(errorStyle){
                snackbarView.setBackgroundColor(ContextCompat.getColor(viewToUse.context, R.color.color_error))
                snackTextView.setTypeface(null, Typeface.BOLD)
            }

            snackTextView.setTextColor(ContextCompat.getColor(viewToUse.context, android.R.color.white))
            snackbar.show()
            Timber.i("Snackbar msg shown to user: %s", msg)
        }
    }

    /**
     * Same check as the top-level ComponentActivity version, usable on the host activity from
     * inside a fragment.
     */
    fun FragmentActivity.isIntentSchemeHandled(intent: Intent): Boolean {
        val resolveInfo = this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo.isNotEmpty()
    }
}
