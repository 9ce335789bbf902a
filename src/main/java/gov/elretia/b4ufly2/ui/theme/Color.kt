/*
 * Fixed ARGB color constants for the app; Theme.kt maps Black400, Black800, Blue400, Blue800,
 * Red300, Red600 and BlackBack into the light and dark Material palettes.
 */
package gov.elretia.b4ufly2.ui.theme

import androidx.compose.ui.graphics.Color

val Black800 = Color(0xFF2A3142)
val Black400 = Color(0xFF535A6D)
val Black900 = Color(0xFF00081C)

val Blue800 = Color(0xFF2F80ED)
val Blue400 = Color(0xFF14AAF5)
val Blue900 = Color(0xFF0055BA)

val white = Color(0xFFFFFFFF)

val Gray50 = Color(0xFFFAFAFA)

val Red300 = Color(0xFFEB5757)
val Red600 = Color(0xFFEA6D7E)
val Red900 = Color(0xFFFFD6D6)

val Green300 = Color(0xFF27AE60)

val Yellow300 = Color(0xFFF2C94C)

val BlueButton = Color(0xFF1489F5)
/**
 * The leading byte is alpha, so 0x26 (38 of 255) draws this gray at about 15% opacity over
 * whatever lies beneath it.
 */
val GrayDisabledButton = Color(0x26EEF0F3)
/**
 * Alpha 00 makes this fully invisible whatever its RGB part.
 */
val Transparent = Color(0x00FFFFFF)

val DarkGrayText = Color(0xFFB0B0B0)
val grayText = Color(0xFFF2F2F2)
val grayButton = Color(0xFFBDBDBD)
val grayButtonText = Color(0xFF828282)
val BlackBack = Color(0xFF333333)
val grayBorder = Color(0xFF8E9AAF)
val WhiteTextBack = Color(0xFFF0F4FF)
val BlueTextBack = Color(0xFFD0DDFF)
