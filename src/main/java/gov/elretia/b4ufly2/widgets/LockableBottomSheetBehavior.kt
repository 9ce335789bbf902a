package gov.elretia.b4ufly2.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A BottomSheetBehavior that ignores touches, drags and nested scrolls while locked; setting the
 * state from code still works.
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    private var locked = false

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The flag is read on every event, so locking during a drag stops it; the sheet's state is
     * left as it is.
     */
    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    // The sheet's own transient states come back from its callback through the view model; the
    // behavior moves through them by itself, so they are not set again.
    override fun setState(state: Int) {
        if (state != STATE_DRAGGING && state != STATE_SETTLING) super.setState(state)
    }

    /**
     * While locked, false leaves the touch to the views under and inside the sheet.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onTouchEvent(parent, child, event)

    // CoordinatorLayout only passes the rest of a nested scroll to behaviors that accepted its start
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
}
