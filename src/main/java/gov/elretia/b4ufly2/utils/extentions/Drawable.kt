package gov.elretia.b4ufly2.utils.extentions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Returns a Drawable that will have the desired tint.
 * Don't forget to assign the returned Drawable.
 * @param mode the tint mode, SRC_IN by default
 * @return the Drawable proper to the current API
 */
fun Drawable.setTintCompat(
    @ColorInt color: Int,
    mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
): Drawable {
    // Assigning drawable should always be done, as it changes the return type depending on API
    val drawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        // Mutating after wrapping keeps the tint from spreading to other drawables that share the
        // same constant state, such as other users of the same resource.
        DrawableCompat.wrap(this).mutate().apply {
            DrawableCompat.setTintMode(this, mode)
            DrawableCompat.setTint(this, color)
        }
    } else {
        // On this branch the tint is applied as a color filter on a mutated copy rather than
        // through the compat tint calls.
        this.mutate().apply {
            colorFilter = PorterDuffColorFilter(color, mode)
        }
    }

    return drawable
}
