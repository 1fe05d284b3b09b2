package app.paywall3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * A paywall text that may carry light markdown: the emphasis marks (`**`, `__`, `*`, `_`) are dropped
 * and the text is shown in [fontWeight]. A single-line text is cut to one line.
 */
@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    style: TextStyle,
    fontWeight: FontWeight,
    textAlign: TextAlign,
    softWrap: Boolean,
    singleLine: Boolean,
) {
    Text(
        plainText(text),
        modifier,
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        softWrap = softWrap,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

/** [text] without its emphasis marks. */
fun plainText(text: String): String = text.replace(Regex("\\*\\*|__|(?<!\\w)[*_]|[*_](?!\\w)"), "")
