// Stand-in for Material 3's LocalTextStyle (AAR-only): the text style in scope, the default one outside a theme.
package androidx.compose.material3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle

val LocalTextStyle = compositionLocalOf { TextStyle.Default }
