// Stand-in for Compose foundation's WindowInsetsHolder (AAR-only): the inset sets of the window; no window here, so
// each is empty.
package insets

import androidx.compose.foundation.layout.WindowInsets

class WindowInsetsHolder {
    val safeDrawing = WindowInsets("safeDrawing")
    val systemBars = WindowInsets("systemBars")
    val statusBars = WindowInsets("statusBars")
    val ime = WindowInsets("ime")
    val navigationBars = WindowInsets("navigationBars")
}
