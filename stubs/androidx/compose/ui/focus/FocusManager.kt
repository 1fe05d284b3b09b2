// Stand-in for Compose UI's FocusManager (AAR-only): nothing holds focus, so clearing it does nothing.
package androidx.compose.ui.focus

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}
