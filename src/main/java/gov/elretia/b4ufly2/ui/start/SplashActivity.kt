/*
 * Fades in the splash logos, then after two seconds opens MainActivity or DisclaimerActivity and
 * finishes itself. The delayed step runs on a Handler owned by this activity, and onDestroy clears
 * it so a closed splash does not navigate. Routing reads and then overwrites the stored version
 * code in SharedPreferences, so a stored code below the current one forces the disclaimer on that
 * launch.
 */
package gov.elretia.b4ufly2.ui.start

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.DataBindingUtil
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ActivitySplashBinding
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.common.BaseActivity
import gov.elretia.b4ufly2.utils.UIUtils
import gov.elretia.b4ufly2.utils.prefs.PrefsHelper
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    @Inject
    lateinit var sp: SharedPreferences

    /**
     * In milliseconds; the two fade calls get half and a third of it, 1000 and 666 by integer
     * division, next to fixed values of 200 and 1000.
     */
    private val splashScreenDuration: Long = 2000
    /**
     * Created with the activity on the main thread, so the posted routing step runs there.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent("open", null)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.lifecycleOwner = this
        UIUtils.fadeInView(binding.splashLogo, 200L, splashScreenDuration / 2)
        UIUtils.fadeInView(binding.poweredByLogo, 1000L, splashScreenDuration / 3)
        handler.postDelayed( {
            routeToAppropriatePage()
            // Finishing drops the splash from the back stack, and the override replaces the exit
            // animation with a fade.
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }, splashScreenDuration)
    }

    override fun onDestroy() {
        // Leaving the splash before its time is up routes nowhere.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun routeToAppropriatePage() {
        // A newer version code than the stored one shows the disclaimer again
        val newVersionCode: Int = 1101
        val oldVersionCode = PrefsHelper.getLastVersionCode(sp)
        var versionsMismatched = false
        // A stored 1100 sets the mismatch; a stored 1101 leaves it false, so the agreed flag alone
        // decides.
        if (oldVersionCode < newVersionCode) {
            versionsMismatched = true
        }
        // The new code is saved before routing, so a user who leaves the disclaimer without
        // agreeing is not seen as mismatched next time; the unset agreed flag still sends them
        // back to it.
        PrefsHelper.setLastVersionCode(sp, newVersionCode)

        if (PrefsHelper.getDisclaimerAgreed(sp) && !versionsMismatched) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, DisclaimerActivity::class.java))
        }
    }
}
