package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The thin line under a top bar. */
object Dividers {
    @Composable
    @JvmStatic
    fun Separator() {
        HorizontalDivider(thickness = 1.dp)
    }
}
