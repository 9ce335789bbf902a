/*
 * Wraps a cancel callback as a plain function value that runs the callback first and then plays a
 * long-press haptic pulse.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class WorkflowCancelAction(
    private val onCancel: () -> Unit,
    private val haptic: HapticFeedback
) : () -> Unit {
    override fun invoke() {
        onCancel()
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
