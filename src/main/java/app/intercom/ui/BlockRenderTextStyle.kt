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
    }
}
