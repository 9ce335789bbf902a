/*
 * Lets layouts bind an image address to an ImageView through the mapImageUrl attribute, and Glide
 * loads that address into the view.
 */
package gov.elretia.b4ufly2.ui.airspace.map.mapsettings.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object MapSettingsBindingAdapters {
    // A null url clears the image
    @BindingAdapter("mapImageUrl")
    @JvmStatic fun bindMapImageUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
