package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** Window insets a screen's top bar keeps clear of: the status bar. */
object LayoutInsets {
    @JvmStatic
    val standard: WindowInsets get() = WindowInsets.statusBars

    @JvmStatic
    fun padding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
