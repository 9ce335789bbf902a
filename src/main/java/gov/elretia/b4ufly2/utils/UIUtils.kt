/*
 * Stateless UI helpers for theme and system dimension lookups, unit conversions, text case
 * transforms, a fade-in animation, theme colour resolution and keyboard control. The lookups that
 * accept a nullable Context return 0 instead of failing when it is null. The unit conversions
 * truncate with toInt rather than round.
 */
package gov.elretia.b4ufly2.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Point
import android.graphics.Shader
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.AnticipateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import gov.elretia.b4ufly2.R

object UIUtils {

    // Shader that paints TextView text with a horizontal gradient from gradient_start to gradient_end
    fun getLinearGradientShader(context: Context, textView: TextView): LinearGradient {
        // Measuring the current text makes the gradient span exactly that text. The end point is
        // (width, textSize), so it slopes slightly downward, and CLAMP keeps the end colour beyond
        // it. A new shader is needed if the text changes.
        val width = textView.paint.measureText(textView.text.toString())
        return LinearGradient(
            0f, 0f, width, textView.textSize,
            intArrayOf(
                ContextCompat.getColor(context, R.color.gradient_start),
                ContextCompat.getColor(context, R.color.gradient_end)
            ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )
    }

    /**
     * Single-attribute array, so index 0 in getDimension below refers to actionBarSize.
     */
    private val RES_IDS_ACTION_BAR_SIZE = intArrayOf(R.attr.actionBarSize)
    fun getToolbarHeight(context: Context?): Int {
        if (context == null){
            return 0
        }

        val theme = context.theme ?: return 0

        val ta = theme.obtainStyledAttributes(RES_IDS_ACTION_BAR_SIZE) ?: return 0

        // Falls back to 0f when the theme does not define the attribute; the dimension is read
        // before recycle because the TypedArray must not be used afterwards.
        val toolbarHeight = ta.getDimension(0, 0f)

        ta.recycle()

        return toolbarHeight.toInt()
    }

    fun getStatusBarHeight(context: Context?): Int {
        if (context == null){
            return 0
        }
        var result = 0
        // getIdentifier returns 0 when the system has no such dimen, which the > 0 check turns
        // into a 0 result.
        val resourceId: Int = context.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun getNavigationBarHeight(context: Context?): Int {
        if (context == null){
            return 0
        }
        var result = 0
        val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
        val resourceId: Int = context.resources
            .getIdentifier("navigation_bar_height", "dimen", "android")
        // A device with a permanent menu key is treated as having no navigation bar, so the result
        // stays 0.
        if (resourceId > 0 && !hasMenuKey) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun getListItemHeight(context: Context) : Float {
        val tv = TypedValue()
        val displayMetrics = DisplayMetrics()

        // Resolves the theme's list item height as a complex dimension and converts it with the
        // default display's metrics; for example, 64dp becomes 192px at density 3.
        context.theme.resolveAttribute(android.R.attr.listPreferredItemHeight, tv, true)
        val windowManager  = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return TypedValue.complexToDimension(tv.data, displayMetrics)
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Scales by densityDpi / 160 taken from the system resources, not an app Context. At 480
        // dpi, 16dp gives 16 × 3 = 48px, and fractions are truncated.
        return (dp * (displayMetrics.densityDpi / 160f)).toInt()
    }
    @JvmStatic
    fun convertPixelToDp(px: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Inverse of the above: at density 3, 50px gives 16.66, which truncates to 16.
        return (px / displayMetrics.density).toInt()
    }

    fun convertSpToPixels(sp: Float, context: Context): Int {
        // Sp units also scale with the user's font size setting, so the result changes if that
        // setting changes.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Capitalises the first non-whitespace character at the start or after whitespace, lowercases
     * the rest and keeps the whitespace, so "hELLO wORLD" becomes "Hello World". The continue
     * skips the shared i++ because i has already advanced.
     */
    fun toTitleCase(str: CharSequence?): CharSequence? {
        return if (str == null) {
            null
        } else {
            var space = true
            val builder = StringBuilder(str)
            val len = builder.length

            var i = 0
            while (i < len) {
                val c = builder[i]
                if (space) {
                    if (!Character.isWhitespace(c)) {
                        builder.setCharAt(i, Character.toTitleCase(c))
                        space = false
                        i++
                        continue
                    }
                } else if (Character.isWhitespace(c)) {
                    space = true
                } else {
                    builder.setCharAt(i, Character.toLowerCase(c))
                }
                i++
            }
            builder.toString()
        }
    }

    fun toMethodTitleCase(str: CharSequence?): String? {
        return if (str == null) {
            null
        } else {
            // Starting with space false lowercases the first word, and afterwards only spaces are
            // removed. "Hello big WORLD" becomes "helloBigWorld", while tabs and newlines stay.
            var space = false
            val builder = StringBuilder(str)
            val len = builder.length

            var i = 0
            while (i < len) {
                val c = builder[i]
                if (space) {
                    if (!Character.isWhitespace(c)) {
                        builder.setCharAt(i, Character.toTitleCase(c))
                        i++
                        space = false
                        continue
                    }
                } else if (Character.isWhitespace(c)) {
                    space = true
                } else {
                    builder.setCharAt(i, Character.toLowerCase(c))
                }
                i++
            }
            builder.toString().replace(" ", "")
        }
    }

    fun getLocationOnScreen(view: View): Point {
        val location = IntArray(2)
        // Fills index 0 with x and index 1 with y in screen coordinates.
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    fun fadeInView(view : View, delayInMillis: Long, duration : Long){
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            startDelay = delayInMillis
            setDuration(duration)
            // AnticipateInterpolator with tension 1.5 first pulls the value below its start before
            // rising, so the view stays invisible a little longer before fading in; the animation
            // begins after delayInMillis.
            interpolator = AnticipateInterpolator(1.5F)
        }
        fadeIn.start()
    }

    fun getThemeAttributeToColor(context: Context, themeAttributeId: Int, fallbackColorId: Int) : Int{
        val typedValue = TypedValue()
        val theme: Resources.Theme = context.theme
        // resolveAttribute returns false when the theme lacks the attribute, which selects the
        // fallback colour resource.
        val gotThemeAttribute = theme.resolveAttribute(themeAttributeId, typedValue, true)
        return if (gotThemeAttribute) {
            if (typedValue.resourceId == 0) {
                // theme attribute returns a color value
                typedValue.data
            } else {
                // theme attribute returns a color resource id
                ContextCompat.getColor(context, typedValue.resourceId)
            }
        } else {
            ContextCompat.getColor(context, fallbackColorId)
        }
    }

    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token with no flags, so any attached view in that window can
        // close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun View.showKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks this as an implicit request rather than an explicit user action.
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
