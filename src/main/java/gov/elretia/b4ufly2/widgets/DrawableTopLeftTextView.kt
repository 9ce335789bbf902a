package gov.elretia.b4ufly2.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that draws its left compound drawable level with the top of the text instead of
 * centred on the view's height.
 */
class DrawableTopLeftTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        compoundDrawables[0]?.let { left ->
            // TextView centres the drawable in the space between the compound paddings; shift it
            // up by the same amount.
            val h = left.bounds.height()
            // Example: height 100, paddings 10 and 10, drawable 20. TextView offsets it by 40,
            // these bounds start at -30, so it draws at 10.
            val top = -(height - compoundPaddingTop - compoundPaddingBottom - h) / 2
            left.setBounds(left.bounds.left, top, left.bounds.right, top + h)
        }
        super.onDraw(canvas)
    }
}
