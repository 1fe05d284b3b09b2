package text

import androidx.compose.runtime.Composable

/** Text given as a plain string, shown as it is. */
data class TextLabel(val text: String) : TextSource {
    @Composable
    override fun asString(): String = text
}
