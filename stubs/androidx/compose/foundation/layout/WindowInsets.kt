// Stand-in for Compose foundation's window insets (AAR-only): no window here, so every inset set is empty.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class WindowInsets(val name: String) {
    override fun toString(): String = "WindowInsets($name)"

    companion object
}

val WindowInsets.Companion.statusBars: WindowInsets get() = StatusBars
val WindowInsets.Companion.systemBars: WindowInsets get() = SystemBars

private val StatusBars = WindowInsets("statusBars")
private val SystemBars = WindowInsets("systemBars")

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = with("windowInsetsPadding", insets)
