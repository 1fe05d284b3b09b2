// Stand-in for Material 3's MaterialTheme and ColorScheme (AAR-only): the baseline light scheme. Some members carry the
// short names the code reads: q is onSurface, s is surface variant, B is outline.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class ColorScheme(
    val primary: Color = Color(0xff6750a4L),
    val surface: Color = Color(0xfffef7ffL),
    val onSurface: Color = Color(0xff1d1b20L),
    val surfaceVariant: Color = Color(0xffe7e0ecL),
    val onSurfaceVariant: Color = Color(0xff49454fL),
    val outline: Color = Color(0xff79747eL),
) {
    val q: Color get() = onSurface
    val s: Color get() = surfaceVariant
    val B: Color get() = outline
}

// The surface colour tinted toward the primary colour, more the higher the elevation (up to 16% at 24 dp).
fun ColorScheme.surfaceColorAtElevation(elevation: Dp): Color {
    val alpha = (elevation.value / 24f).coerceIn(0f, 1f) * 0.16f
    fun mix(over: Float, under: Float) = over * alpha + under * (1 - alpha)
    val r = mix(primary.red, surface.red)
    val g = mix(primary.green, surface.green)
    val b = mix(primary.blue, surface.blue)
    return Color(0xff000000L or (Math.round(r * 255).toLong() shl 16) or (Math.round(g * 255).toLong() shl 8) or Math.round(b * 255).toLong())
}

// The baseline text styles, by role.
class Typography(
    val displaySmall: TextStyle = TextStyle(fontSizeSp = 36f),
    val titleLarge: TextStyle = TextStyle(fontSizeSp = 22f),
    val titleSmall: TextStyle = TextStyle(fontSizeSp = 14f),
    val bodyLarge: TextStyle = TextStyle(fontSizeSp = 16f),
    val bodyMedium: TextStyle = TextStyle(fontSizeSp = 14f),
    val bodySmall: TextStyle = TextStyle(fontSizeSp = 12f),
    val headlineMedium: TextStyle = TextStyle(fontSizeSp = 28f),
    val labelSmall: TextStyle = TextStyle(fontSizeSp = 11f),
) {
    // Short names the code reads, in the order of the roles: e is headlineMedium, g titleLarge, j bodyLarge,
    // k bodyMedium, l bodySmall, o labelSmall.
    val e: TextStyle get() = headlineMedium
    val g: TextStyle get() = titleLarge
    val j: TextStyle get() = bodyLarge
    val k: TextStyle get() = bodyMedium
    val l: TextStyle get() = bodySmall
    val o: TextStyle get() = labelSmall
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = DefaultColorScheme

    val typography: Typography
        @Composable get() = DefaultTypography
}

private val DefaultTypography = Typography()

private val DefaultColorScheme = ColorScheme()
