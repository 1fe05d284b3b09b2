package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView

/** The window's size in pixels. */
data class WindowInfo(val width: Int, val height: Int)

/** The size of the window holding the current view. */
@Composable
fun currentWindowInfo(): WindowInfo {
    val metrics = LocalView.current.resources.displayMetrics
    return WindowInfo(metrics.widthPixels, metrics.heightPixels)
}
