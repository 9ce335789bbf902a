/*
 * Runs the next-step callback, then a long-press haptic pulse; if the callback throws, no pulse
 * follows.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class NextClick(
    private val onNextPressed: () -> Unit,
    private val haptic: HapticFeedback
) : () -> Unit {
    override fun invoke() {
        onNextPressed.invoke()
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
