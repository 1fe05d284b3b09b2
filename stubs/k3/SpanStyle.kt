// Stand-in for Compose UI's SpanStyle (AAR-only): the character styling of a text range.
package k3

import app.sntp.Color
import brush.TextDecoration
import o3.FontFamily
import o3.FontStyle
import o3.FontWeight

data class SpanStyle(
    val color: Color? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val background: Color? = null,
    val textDecoration: TextDecoration? = null,
)
