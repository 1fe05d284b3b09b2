/*
 * Keeps one shared set of messenger text styles, built once: titles at 16sp, subtitles at 14sp.
 */
package app.intercom.theme

import androidx.compose.ui.text.TextStyle

// The messenger's text styles.
class IntercomTypography(
    val titleStyle: TextStyle = TextStyle(fontSizeSp = 16f),
    val subtitleStyle: TextStyle = TextStyle(fontSizeSp = 14f),
)

object IntercomTheme {
    @JvmStatic
    val typography: IntercomTypography = IntercomTypography()
}
