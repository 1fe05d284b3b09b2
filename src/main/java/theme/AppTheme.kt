package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** An action colour: the fill of buttons and other things to tap. */
class ActionColor(val color: Color)

/** The app's colours. */
class AppColors(
    @JvmField val action: ActionColor,
    val onAction: Color,
    val imageBackground: Color,
    val header: Color = action.color,
    val onHeader: Color = onAction,
    val primary: Color = action.color,
    val shadow: Color = Color.Black,
    val border: BorderColors = BorderColors(Color(0xFFDADADA.toInt())),
    val background: BackgroundColors = BackgroundColors(Color.White),
    val text: TextColors = TextColors(Color(0xFF1A1A1A.toInt()), Color(0xFF737373.toInt()), Color(0xFFD32F2F.toInt())),
    val icon: IconColors = IconColors(Color(0xFF1A1A1A.toInt()), Color(0xFFB3B3B3.toInt()), Color(0xFFD32F2F.toInt())),
    val disabled: ContainerColor = ContainerColor(Color(0xFFE0E0E0.toInt())),
    val secondary: ContainerColor = ContainerColor(Color(0xFFF2F2F2.toInt())),
)

/** Border colours: normal, the unfocused border of inputs. */
class BorderColors(val normal: Color)

/** Background colours: input, the fill of text inputs. */
class BackgroundColors(val input: Color)

/** Text colours: primary, muted (hints, secondary lines) and error. */
class TextColors(val primary: Color, val muted: Color, val error: Color)

/** Icon colours: primary, disabled and error. */
class IconColors(val primary: Color, val disabled: Color, val error: Color)

/** The fill of a kind of container. */
class ContainerColor(val container: Color)

object AppTheme {
    private val defaultColors = AppColors(ActionColor(Color(0xFF2F6FED.toInt())), Color.White, Color(0xFFF2F2F2.toInt()))

    @Composable
    @JvmStatic
    fun colors(): AppColors = defaultColors

    /** The same colours, read as a property; the header takes the action colours. */
    val colors: AppColors
        @Composable
        get() = defaultColors

    private val defaultTypography = AppTypography()

    val typography: AppTypography
        @Composable
        get() = defaultTypography
}
