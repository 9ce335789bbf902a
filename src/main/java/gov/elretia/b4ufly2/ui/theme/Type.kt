/*
 * Declares the Graphik font family and the Material Typography that B4UFLYTheme installs, so every
 * text style from h1 down to overline draws in Graphik. Each of the thirteen styles sets size and
 * line height in sp, so line spacing scales with the user's font size setting along with the
 * glyphs. Negative letterSpacing tightens the large h1 and h2 headings, while button (1.25sp) and
 * overline (1sp) spread their letters wider.
 */
package gov.elretia.b4ufly2.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import gov.elretia.b4ufly2.R

/**
 * Each Font ties a resource to a weight and style, and entries without a weight count as Normal.
 * Weights that the styles request but no file supplies are matched to the closest registered
 * weight. Light (300) on h1 and h2 resolves to the regular file (400), and Bold (700) on subtitle2
 * resolves to semibold (600).
 */
val Graphik = FontFamily(
    Font(R.font.graphik_regular),
    Font(R.font.graphik_semibold, FontWeight.SemiBold),
    Font(R.font.graphik_medium, FontWeight.Medium),
    Font(R.font.graphik_regular_italic, style = FontStyle.Italic),
)

// Set of Material typography styles
val Typography = Typography(
    h1 = TextStyle(
        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        fontFamily = Graphik,
        letterSpacing = (-1.5).sp,
        lineHeight = 117.sp,
    ),
    h2 = TextStyle(
        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        fontFamily = Graphik,
        letterSpacing = (-0.5).sp,
        lineHeight = 73.sp,
    ),
    h3 = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Graphik,
        lineHeight = 59.sp,
    ),
    h4 = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Graphik,
        lineHeight = 37.sp,
    ),
    h5 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Graphik,
        lineHeight = 29.sp,
    ),
    h6 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Graphik,
        lineHeight = 24.sp,
    ),
    subtitle1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Graphik,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
    ),
    subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Graphik,
        letterSpacing = 0.1.sp,
        lineHeight = 24.sp,
    ),
    body1 = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Graphik,
        letterSpacing = 0.15.sp,
        lineHeight = 28.sp,
    ),
    body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Graphik,
        letterSpacing = 0.25.sp,
        lineHeight = 20.sp,
    ),
    button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Graphik,
        letterSpacing = 1.25.sp,
        lineHeight = 16.sp,
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Graphik,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp,
    ),
    overline = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = Graphik,
        letterSpacing = 1.sp,
        lineHeight = 16.sp,
    ),
)
