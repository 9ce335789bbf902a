package gov.elretia.b4ufly2.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Lets the activity draw edge to edge, behind status and navigation bars made transparent.
 */
fun toFullScreenWindowWithTransparentSystemBar(activity: Activity) {
    // Without this, the decor keeps insetting content, and the transparent bars would show the
    // window background instead of content.
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    activity.window.statusBarColor = Color.TRANSPARENT
    activity.window.navigationBarColor = Color.TRANSPARENT
}

/**
 * The system navigation mode: 0 three buttons, 1 two buttons, 2 gestures; 0 when not reported.
 */
fun isEdgeToEdgeEnabled(context: Context): Int {
    // The value is looked up by name in the framework resources, since it is not public API.
    val id = context.resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    // getIdentifier returns 0 when the name is missing, so the check avoids a NotFoundException
    // from getInteger.
    return if (id > 0) context.resources.getInteger(id) else 0
}

/**
 * True when content is drawn under the status bar (transparent or translucent).
 */
fun FragmentActivity.isTranslucentStatusBar(): Boolean =
    window.statusBarColor == Color.TRANSPARENT ||
        (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0

/**
 * Lets the window take focus and show the keyboard.
 */
fun Window.toFocusable() {
    // Both flags are cleared, because FLAG_ALT_FOCUSABLE_IM on its own changes how the keyboard
    // interacts with the window.
    clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
}

/**
 * True when the manager holds no fragment with this tag, so a caller can add one without
 * duplicating it.
 */
fun FragmentManager.fragmentNotFound(tag: String): Boolean = findFragmentByTag(tag) == null
