/*
 * Builds the app's Material theme. B4UFLYTheme picks the light or dark palette and passes it to
 * MaterialTheme with Typography and Shapes from the sibling files, so descendant composables read
 * them through MaterialTheme.
 */
package gov.elretia.b4ufly2.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Slots not listed here, such as secondaryVariant and onPrimary, keep the lightColors defaults.
 */
private val LightColorPalette = lightColors(
    primary = Black400,
    primaryVariant = Black800,
    secondary = Blue400,
    background = Color.White,
    surface = Color.White,
    error = Red600,
    onSecondary = BlackBack,
    onBackground = BlackBack,
    onSurface = BlackBack,
    onError = Color.White,
)

/**
 * Compared with the light palette, Black800 and Black400 swap between primary and primaryVariant,
 * and BlackBack moves from text color to background.
 */
private val DarkColorPalette = darkColors(
    primary = Black800,
    primaryVariant = Black400,
    secondary = Blue800,
    background = BlackBack,
    surface = BlackBack,
    error = Red300,
    onSecondary = Color.White,
    onBackground = Color.White,
    onSurface = Color.White,
    onError = BlackBack,
)

/**
 * darkTheme defaults to the system setting, read during composition; pass a value to force one
 * palette regardless of the system.
 */
@Composable
fun B4UFLYTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit,
) {
    val colors = if (darkTheme) DarkColorPalette else LightColorPalette

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
