// Stand-in for Material 3's typography local (AAR-only): the text styles a screen reads by role.
package app.theme

import androidx.compose.ui.text.TextStyle

class TypeScale(@JvmField val titleStyle: TextStyle, @JvmField val subtitleStyle: TextStyle)

object TypographyLocal {
    @JvmField val LOCAL: k1.t_2<TypeScale> = k1.t_2 { TypeScale(TextStyle.Default, TextStyle.Default) }
}
