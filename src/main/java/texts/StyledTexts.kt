package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object StyledTexts {
    /** Text in the given style; a null brush keeps the style's colour. letterSpacing is not applied here. */
    @Composable
    @JvmStatic
    fun StyledText(
        text: String,
        modifier: Modifier,
        style: TextStyle?,
        fontWeight: o3.d0_2?,
        textAlign: TextAlign?,
        letterSpacing: Float,
        brush: Color?,
    ) {
        Text(text, modifier, brush ?: Color.Unspecified, fontWeight, textAlign, style = style ?: TextStyle.Default)
    }
}
