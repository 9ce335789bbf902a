/*
 * Wraps a previous-step callback as a plain function value; invoking it runs the callback first,
 * then a long-press haptic.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class PreviousClick(
    private val onPreviousPressed: () -> Unit,
    private val haptic: HapticFeedback
) : () -> Unit {

    override fun invoke() {
        onPreviousPressed.invoke()
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
