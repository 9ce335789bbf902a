/*
 * Draws a filled close icon pinned to the centre-end of an enclosing Box, with a localized content
 * description.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import gov.elretia.b4ufly2.R

class WorkflowCloseIcon(
    private val scope: BoxScope
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(id = R.string.close),
            modifier = with(scope) {
                // align is an extension on BoxScope, so the held scope has to be entered with
                // with() to build this modifier.
                Modifier.align(Alignment.CenterEnd)
            }
        )
    }
}
