// Stand-in for Compose UI's FocusRequester (AAR-only): no node takes focus; a request is counted.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusRequester {
    var requests: Int = 0
        private set

    fun requestFocus() {
        requests++
    }
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this
