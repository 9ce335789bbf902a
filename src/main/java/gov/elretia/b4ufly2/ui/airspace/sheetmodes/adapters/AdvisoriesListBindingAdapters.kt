/*
 * Binding adapters for advisory rows. srcAdvisoryState maps a status string to an icon, and null
 * or unknown values fall back to the error icon. parseTextAlpha sets a view to 0.5 alpha for
 * "black", 0.9 for any other name, and full 1.0 for null or empty.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.adapters

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import gov.elretia.b4ufly2.R

object AdvisoriesListBindingAdapters {
    @BindingAdapter("srcAdvisoryState")
    @JvmStatic fun bindSrcAdvisoryState(imageView: ImageView, image: String?) {
        imageView.setImageResource(
            when (image ?: "") {
                "clear" -> R.drawable.ic_status_clear
                "warning" -> R.drawable.ic_status_warning
                "critical" -> R.drawable.ic_status_critical
                else -> R.drawable.ic_status_error
            }
        )
        imageView.requestLayout()
    }

    @BindingAdapter("parseTextAlpha")
    @JvmStatic fun setTextAlpha(view: View, colorName: String?) {
        if (TextUtils.isEmpty(colorName)) {
            view.alpha = 1.0f
            return
        }
        if (colorName == "black") {
            view.alpha = 0.5f
        } else {
            view.alpha = 0.9f
        }
    }
}
