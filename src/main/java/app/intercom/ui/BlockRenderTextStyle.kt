package app.intercom.ui

import app.sntp.Color
import o3.FontWeight
import app.util5.sp
import x3.TextUnit

data class BlockRenderTextStyle(
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textColor: Color? = null,
    val linkTextColor: Color? = textColor,
    val textAlign: Int? = null,
) {
    companion object {
        @JvmField
        val DEFAULT = BlockRenderTextStyle(fontSize = 16.sp, fontWeight = FontWeight.i)

        /** DEFAULT under the name the part bubbles read. */
        @JvmField
        val defaultStyle = DEFAULT

        /** The style with a text colour (links take it too). */
        @JvmStatic
        fun withColor(style: BlockRenderTextStyle, color: app.sntp.Color2): BlockRenderTextStyle =
            style.copy(textColor = Color(color.value), linkTextColor = Color(color.value))
    }
}
