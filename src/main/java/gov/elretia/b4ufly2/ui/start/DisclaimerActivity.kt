/*
 * Shows a disclaimer, read as HTML from the app's assets, and waits for the user to agree.
 * Agreeing stores a flag in the injected SharedPreferences, logs an analytics event, opens
 * MainActivity and finishes this screen so Back does not return to it. SplashActivity sends the
 * user here until that flag is set and the stored version code is current.
 */
package gov.elretia.b4ufly2.ui.start

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ActivityDisclaimerBinding
import gov.elretia.b4ufly2.ui.airspace.MainActivity
import gov.elretia.b4ufly2.ui.common.BaseActivity
import gov.elretia.b4ufly2.utils.prefs.PrefsHelper
import javax.inject.Inject

class DisclaimerActivity : BaseActivity() {

    private lateinit var binding: ActivityDisclaimerBinding
    @Inject
    lateinit var sp: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and fullscreen flag are applied before the content view is inflated, so the
        // screen never appears with an action bar.
        setTheme(R.style.AppTheme_NoActionBar)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclaimer)
        binding.lifecycleOwner = this

        // The asset text is parsed as HTML, and the movement method set below makes its links
        // tappable.
        binding.txtDisclaimer.text = HtmlCompat.fromHtml(loadHtmlDisclaimer(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.txtDisclaimer.movementMethod = LinkMovementMethod.getInstance()

        binding.btnAgree.setOnClickListener {
            // The flag is written before navigating, so the next launch through the splash can
            // skip this screen while the version code still matches.
            PrefsHelper.setDisclaimerAgreed(sp, true)
            firebaseAnalytics.logEvent("disclaimer_agree", null)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Reads the whole asset into one string; use closes the reader even if reading throws.
     */
    private fun loadHtmlDisclaimer(): String =
            application.assets.open("Disclaimer.html").bufferedReader().use { it.readText() }


}
