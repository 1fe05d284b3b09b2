// Stand-in for Compose UI's TextStyle (AAR-only): the text attributes a composable passes on.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSizeSp: Float = Float.NaN,
    val fontWeight: o3.d0_2? = null,
    val lineHeight: x3.TextUnit = x3.TextUnit.Unspecified,
    val brush: androidx.compose.ui.graphics.Brush? = null,
) {
    companion object {
        val Default: TextStyle = TextStyle()
    }
}
