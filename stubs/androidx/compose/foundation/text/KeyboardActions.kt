// Stand-in for Compose foundation's KeyboardActions (AAR-only): what the IME's Done key runs.
package androidx.compose.foundation.text

class KeyboardActions(val onDone: (() -> Unit)? = null)
