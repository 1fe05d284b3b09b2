// Stand-in for Material 3's CardDefaults, CardColors and CardElevation (AAR-only): the values a card is given, kept.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class CardColors(val containerColor: Color, val contentColor: Color)

data class CardElevation(val defaultElevation: Dp)

object CardDefaults {
    fun cardColors(containerColor: Color, contentColor: Color): CardColors = CardColors(containerColor, contentColor)

    fun cardElevation(defaultElevation: Dp): CardElevation = CardElevation(defaultElevation)
}
