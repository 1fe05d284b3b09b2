package conditional

import androidx.compose.ui.Modifier

object ModifierExtensions {
    /** The modifier with block applied for a value, or as it is when there is none. */
    @JvmStatic
    fun <T : Any> applyIfNotNull(modifier: Modifier, value: T?, block: (Modifier, T) -> Modifier): Modifier =
        if (value != null) block(modifier, value) else modifier
}
