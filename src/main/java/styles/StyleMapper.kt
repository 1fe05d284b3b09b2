/*
 * Turns colour, border and shadow specs into StyleResult values, failing with a message that names
 * the colour it cannot resolve. Border and shadow mapping reuse toColorStyles and pass its failure
 * on unchanged. The remember functions pick the light or dark colour from the context's night
 * mode.
 */
package styles

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import results.StyleFailure
import results.StyleResult
import results.StyleSuccess

/**
 * Turns described colours, borders and shadows into styles, looking colour names up in aliases (name to
 * ColorSpec or colour string); and picks a style's value for the current theme.
 */
object StyleMapper {
    @JvmStatic
    fun toColorStyles(spec: ColorSpec, aliases: Map<*, *>): StyleResult {
        val light = resolve(spec.light, aliases, false) ?: return StyleFailure("Unknown colour: " + spec.light)
        // With no dark name, both themes use the light colour, so ColorSpec("#FF0000") gives red
        // for light and for dark.
        val darkName = spec.dark ?: return StyleSuccess(ColorStyles(light, light))
        val dark = resolve(darkName, aliases, true) ?: return StyleFailure("Unknown colour: $darkName")
        return StyleSuccess(ColorStyles(light, dark))
    }

    @JvmStatic
    fun toBorderStyles(spec: BorderSpec, aliases: Map<*, *>): StyleResult {
        val colors = toColorStyles(spec.color, aliases)
        // A failure from the colour step is returned as it is, so its message still names the
        // colour.
        return if (colors is StyleSuccess) StyleSuccess(BorderStyles(spec.width, colors.value as ColorStyles)) else colors
    }

    @JvmStatic
    fun toShadowStyles(spec: ShadowSpec, aliases: Map<*, *>): StyleResult {
        val colors = toColorStyles(spec.color, aliases)
        return if (colors is StyleSuccess) StyleSuccess(ShadowStyles(colors.value as ColorStyles, spec.radius, spec.x, spec.y)) else colors
    }

    // An alias is resolved once: an alias naming another alias is not followed.
    private fun resolve(value: String, aliases: Map<*, *>, dark: Boolean): Color? {
        // A literal hex is parsed as it is; anything else is looked up in aliases. For a ColorSpec
        // alias, its dark value is used only on a dark side and only when it is set.
        if (value.startsWith("#")) return parse(value)
        return when (val alias = aliases[value]) {
            is String -> if (alias.startsWith("#")) parse(alias) else null
            is ColorSpec -> parse((if (dark) alias.dark else null) ?: alias.light)
            else -> null
        }
    }

    private fun parse(hex: String): Color? = try {
        // parseColor throws IllegalArgumentException on malformed input such as "#12345"; that
        // becomes null, which toColorStyles reports as an unknown colour.
        Color(android.graphics.Color.parseColor(hex))
    } catch (e: IllegalArgumentException) {
        null
    }

    @Composable
    @JvmStatic
    fun rememberColorStyle(styles: ColorStyles): Color = if (isDark()) styles.dark else styles.light

    @Composable
    @JvmStatic
    fun rememberBorderStyle(styles: BorderStyles): BorderStroke = BorderStroke(Dp(styles.width.toFloat()), rememberColorStyle(styles.colors))

    @Composable
    @JvmStatic
    fun rememberShadowStyle(styles: ShadowStyles): Shadow = Shadow(rememberColorStyle(styles.colors), styles.radius, styles.x, styles.y)

    /**
     * Dark only when the night bits equal UI_MODE_NIGHT_YES; an undefined night mode counts as
     * light.
     */
    private fun isDark(): Boolean =
        (LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
