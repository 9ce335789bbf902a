/*
 * Groups a setter and getter for each of three preference keys, with the getters' defaults kept
 * here. Callers supply the SharedPreferences instance on every call.
 */
package gov.elretia.b4ufly2.utils.prefs

import android.content.SharedPreferences

/**
 * Reads and writes the app's preferences, with their defaults, in one place.
 */
object PrefsHelper {

    fun setDisclaimerAgreed(sp: SharedPreferences, value: Boolean) {
        // apply() updates memory at once and writes to disk in the background, so a later get sees
        // the new value.
        sp.edit().putBoolean(DISCLAIMER_AGREED, value).apply()
    }

    fun getDisclaimerAgreed(sp: SharedPreferences): Boolean {
        // Returns false if the value was never stored.
        return sp.getBoolean(DISCLAIMER_AGREED, false)
    }

    fun setLastVersionCode(sp: SharedPreferences, value: Int) {
        sp.edit().putInt(LAST_VERSION_CODE, value).apply()
    }

    fun getLastVersionCode(sp: SharedPreferences): Int {
        // Returns 0 if no version code was ever saved.
        return sp.getInt(LAST_VERSION_CODE, 0)
    }

    fun setWorkflowOnboarding(sp: SharedPreferences, value: Boolean) {
        sp.edit().putBoolean(WORKFLOW_ONBOARDING, value).apply()
    }

    fun getWorkflowOnboarding(sp: SharedPreferences): Boolean {
        return sp.getBoolean(WORKFLOW_ONBOARDING, false)
    }
}
