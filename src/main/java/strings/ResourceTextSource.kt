package strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text given by a string resource. */
data class ResourceTextSource(val resId: Int) {
    @Composable
    fun text(): String = stringResource(resId)
}
