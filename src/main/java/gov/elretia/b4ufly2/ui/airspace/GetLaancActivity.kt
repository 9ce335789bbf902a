/*
 * Shows an explanation loaded from a bundled HTML asset, with tappable links, and a button that
 * hands off to an outside airspace app. The button opens that app through its custom URI scheme if
 * `isIntentSchemeHandled` reports a handler, and otherwise opens the app's store listing. The
 * activity finishes after the hand-off or when the close icon is tapped, so it never stays on the
 * back stack behind the opened screen.
 */
package gov.elretia.b4ufly2.ui.airspace

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ActivityGetLaancBinding
import gov.elretia.b4ufly2.ui.common.BaseActivity
import gov.elretia.b4ufly2.ui.common.isIntentSchemeHandled
import javax.inject.Inject

class GetLaancActivity : BaseActivity() {

    private lateinit var binding: ActivityGetLaancBinding

    @Inject
    lateinit var sp: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and window flag are set before `super.onCreate` and `setContentView`, so the
        // inflated views are built with this theme.
        setTheme(R.style.AppTheme_NoActionBar)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_laanc)
        binding.lifecycleOwner = this

        binding.txtLAANC.text = HtmlCompat.fromHtml(loadHtmlLAANC(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without `LinkMovementMethod` the links from the HTML are drawn but do not respond to
        // taps.
        binding.txtLAANC.movementMethod = LinkMovementMethod.getInstance()

        binding.btnGetLAANC.setOnClickListener {

            val airControlUri = Uri.parse("ai.aloft.aircontrol://airspace")
            val airControlIntent = Intent(Intent.ACTION_VIEW, airControlUri)

            // Open the app if installed, otherwise its store page
            val intent = if (isIntentSchemeHandled(airControlIntent)) {
                airControlIntent
            } else {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ai.aloft.aircontrol")
                )
            }

            startActivity(intent)
            // Finishing here means returning from the other app skips this screen.
            finish()
        }


        binding.imgClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Reads the whole asset into one string on the calling thread, and `use` closes the reader
     * even if reading throws.
     */
    private fun loadHtmlLAANC(): String =
        application.assets.open("GetLAANC.html").bufferedReader().use { it.readText() }

}
