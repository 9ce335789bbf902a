/*
 * Shows one of two hosted web forms in a WebView and pre-fills some of its fields from string
 * extras on the starting intent. onCreate reads every extra first and then picks the URL from the
 * form-type extra. If that extra matches neither form type, it returns before loading anything.
 * After each page load, the WebViewClient runs JavaScript that writes the quoted values into fixed
 * input element ids. The client is installed before loadUrl so that the first page also gets
 * pre-filled.
 */
package gov.elretia.b4ufly2.ui.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ActivityBrowserBinding
import org.json.JSONObject

class BrowserActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBrowserBinding

    enum class FORM_TYPE {
        SUBMIT_FORM,
        ADVISORY_REVIEW_FORM
    }

    companion object {
        const val EXTRA_LAT = "EXTRA_LAT"
        const val EXTRA_LONG = "EXTRA_LONG"
        const val EXTRA_NAME = "EXTRA_NAME"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_ID = "EXTRA_ID"

        const val EXTRA_FORM_TYPE = "EXTRA_FORM_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser)

        // A missing key yields "" through the default. With no extras bundle at all, these are
        // null, and the later toString() turns them into the text "null".
        val lat = intent.extras?.getString(EXTRA_LAT, "")
        val long = intent.extras?.getString(EXTRA_LONG, "")
        val name = intent.extras?.getString(EXTRA_NAME, "")
        val type = intent.extras?.getString(EXTRA_TYPE, "")
        val id = intent.extras?.getString(EXTRA_ID, "")

        // The raw value is compared to enum constants by equality, so the caller must put the
        // FORM_TYPE itself as a Serializable. A string such as "SUBMIT_FORM" matches neither
        // branch.
        val formType = intent.extras?.get(EXTRA_FORM_TYPE)

        val url = if (formType == FORM_TYPE.SUBMIT_FORM) {
            "https://www.dataforms.example/b4ufly-data-submission-form"
        } else if(formType == FORM_TYPE.ADVISORY_REVIEW_FORM) {
            "https://www.dataforms.example/b4ufly-advisory-review-web"
        }
        else return

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Returning true after loadUrl keeps every followed link inside this WebView instead of
        // handing it to another app.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                view.loadUrl(url)
                return true
            }

            // Pre-fills the form fields; values are quoted as JS string literals
            override fun onPageFinished(view: WebView, url: String) {
                // This runs after every finished page, including pages reached through links, so
                // the same field assignments are attempted there too.
                if (formType == FORM_TYPE.SUBMIT_FORM) {
                    view.evaluateJavascript("var lat = document.getElementById('input_22_19').value=" + JSONObject.quote(lat.toString()) + ";", null)
                    view.evaluateJavascript("var long = document.getElementById('input_22_20').value=" + JSONObject.quote(long.toString()) + ";", null)
                } else if(formType == FORM_TYPE.ADVISORY_REVIEW_FORM) {
                    // The advisory form uses its own set of element ids and also fills name, type
                    // and id.
                    view.evaluateJavascript("var lat = document.getElementById('input_23_20').value=" + JSONObject.quote(lat.toString()) + ";", null)
                    view.evaluateJavascript("var long = document.getElementById('input_23_21').value=" + JSONObject.quote(long.toString()) + ";", null)
                    view.evaluateJavascript("var name = document.getElementById('input_23_22').value=" + JSONObject.quote(name.toString()) + ";", null)
                    view.evaluateJavascript("var type = document.getElementById('input_23_23').value=" + JSONObject.quote(type.toString()) + ";", null)
                    view.evaluateJavascript("var id = document.getElementById('input_23_24').value=" + JSONObject.quote(id.toString()) + ";", null)
                }
            }
        }
        binding.webView.loadUrl(url)
    }
}
