/*
 * Corner shapes that B4UFLYTheme hands to MaterialTheme: small and medium components round by 4dp,
 * and large ones stay square.
 */
package gov.elretia.b4ufly2.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp),
)
