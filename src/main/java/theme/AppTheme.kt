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
)

object AppTheme {
    private val defaultColors = AppColors(ActionColor(Color(0xFF2F6FED.toInt())), Color.White, Color(0xFFF2F2F2.toInt()))

    @Composable
    @JvmStatic
    fun colors(): AppColors = defaultColors

    /** The same colours, read as a property; the header takes the action colours. */
    val colors: AppColors
        @Composable
        get() = defaultColors
}
