package render

import androidx.compose.runtime.Composable

/** Draws the app's content for the state its view model holds. */
fun interface ContentRenderer {
    @Composable
    fun render(state: Any?, content: @Composable () -> Unit)
}
