package gov.elretia.b4ufly2.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A DrawerLayout the user cannot swipe open; openDrawer still opens it, and a tap on the scrim or
 * closeDrawer closes it.
 */
class NoSwipeDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    init {
        // Set at construction, so the lock holds from the first touch; a later setDrawerLockMode
        // call replaces it.
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
