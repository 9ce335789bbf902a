package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues

/**
 * Pads the start, end and bottom edges by the larger of the navigation bars and the IME insets.
 */
internal fun Modifier.navigationBarsWithImePadding(): Modifier = composed {
    val ime = LocalWindowInsets.current.ime
    val navigationBars = LocalWindowInsets.current.navigationBars
    // Keyed on both inset objects so the derived type is rebuilt only when either changes, not on
    // every recomposition.
    val insets = remember(ime, navigationBars) {
        // The derived type takes the larger of the two per edge, so the keyboard and navigation
        // bars are never added together.
        derivedWindowInsetsTypeOf(ime, navigationBars)
    }
    // The top edge is left alone, leaving room for the status bar to any top bar.
    padding(
        rememberInsetsPaddingValues(
            insets = insets,
            applyStart = true,
            applyEnd = true,
            applyBottom = true,
        )
    )
}
