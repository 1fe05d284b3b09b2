/*
 * Exposes the Material 3 horizontal divider with its default thickness and colour; callers choose
 * only the modifier.
 */
package separator

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The messenger's divider between rows. */
object Separators {
    @JvmStatic
    @Composable
    fun Separator(modifier: Modifier = Modifier) {
        HorizontalDivider(modifier = modifier)
    }
}
