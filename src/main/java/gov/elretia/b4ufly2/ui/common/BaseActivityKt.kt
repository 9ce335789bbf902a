/*
 * Extension helpers for activities that check whether an intent can be resolved, open one of two
 * external apps through a deep link with a store fallback, and add, replace or remove fragments.
 * The LAANC helper picks which app to open, and each app helper logs an analytics event tagged
 * with whether the app link or the store link was used. The fragment helpers swallow
 * IllegalStateException from commit and always return the fragment passed in.
 */
@file:JvmName("BaseActivityKt")

package gov.elretia.b4ufly2.ui.common

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import gov.elretia.b4ufly2.ui.fragmentNotFound
import gov.elretia.b4ufly2.utils.AloftLinker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY, that is, one that
 * accepts the default category.
 */
fun ComponentActivity.isIntentSchemeHandled(intent: Intent): Boolean {
    val resolveInfo = this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return resolveInfo.isNotEmpty()
}

fun ComponentActivity.openACWithFallback(trackingCode: String){
    val intent = Intent(Intent.ACTION_VIEW, AloftLinker.acDeepLink)
    // If startActivity throws, for example because no installed activity handles the deep link,
    // the catch opens acStoreURL instead; the event is logged only after a start returns, with
    // link_type "app" or "store".
    try {
        startActivity(intent)
        val analytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        params.putString("link_type", "app")
        params.putString("link_app", "ac")
        analytics.logEvent(trackingCode, params)
    } catch (e: Exception) {
        val playStore = Intent(Intent.ACTION_VIEW, Uri.parse(AloftLinker.acStoreURL.toString()))
        startActivity(playStore)
        val analytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        params.putString("link_type", "store")
        params.putString("link_app", "ac")
        analytics.logEvent(trackingCode, params)
    }
}

fun ComponentActivity.classicFallback(trackingCode: String){
    val intent = Intent(Intent.ACTION_VIEW, AloftLinker.classicDeepLink)
    try {
        startActivity(intent)
        val analytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        params.putString("link_type", "app")
        params.putString("link_app", "classic")
        analytics.logEvent(trackingCode, params)
    } catch (e: Exception) {
        val playStore = Intent(Intent.ACTION_VIEW, Uri.parse(AloftLinker.classicStoreURL.toString()))
        // Unlike the AC fallback, this store intent carries FLAG_ACTIVITY_SINGLE_TOP.
        playStore.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(playStore)
        val analytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        params.putString("link_type", "store")
        params.putString("link_app", "classic")
        analytics.logEvent(trackingCode, params)
    }
}

fun ComponentActivity.openLAANC(trackingCode: String){
    // The availability check runs off the main thread on the IO dispatcher, and the coroutine is
    // cancelled along with the activity's lifecycle.
    lifecycleScope.launch (Dispatchers.IO){
        if (AloftLinker.isAirControlAvailable()) {
            openACWithFallback(trackingCode)
        } else {

            classicFallback(trackingCode)
        }
    }
}
fun FragmentActivity.addOrReplaceFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String = fragment.javaClass.name
): Fragment {
    try {
        // fragmentNotFound(tag) decides the operation: true adds the fragment under the tag, and
        // false replaces whatever is in the container.
        supportFragmentManager.fragmentNotFound(tag).run {
            if (this) {
                supportFragmentManager.beginTransaction().add(containerId, fragment, tag).commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commit()
            }
        }
    } catch (ignored: IllegalStateException) {
    }
    return fragment
}

fun FragmentActivity.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String = fragment.javaClass.name,
    nullBackStack: Boolean = false
): Fragment {
    try {
        supportFragmentManager.beginTransaction()
            .also {
                // With nullBackStack true, the replacement is pushed to the back stack under a
                // null name, so Back undoes it.
                if (nullBackStack) it.addToBackStack(null)
            }
            .replace(containerId, fragment, tag)
            .commit()
    } catch (ignored: IllegalStateException) {
    }
    return fragment
}

fun FragmentActivity.removeFragment(fragment: Fragment): Fragment {
    try {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment).commit()
        supportFragmentManager.beginTransaction().commit()
    } catch (ignored: IllegalStateException) {
    }
    return fragment
}
