package app.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A paywall's bottom sheet: whether it shows, its title, its content, whether the user may dismiss it, and what runs
 * when it is dismissed.
 */
class PaywallSheetState {
    var isVisible: Boolean by mutableStateOf(false)
    var title: String? by mutableStateOf(null)
    var content: (@Composable () -> Unit)? by mutableStateOf(null)
    var isDismissible: Boolean by mutableStateOf(true)
    var onDismiss: (() -> Unit)? by mutableStateOf(null)

    /** Hides the sheet, when it may be dismissed, and runs onDismiss. */
    fun dismiss() {
        if (!isDismissible) return
        isVisible = false
        onDismiss?.invoke()
    }
}

/** The screen's content with the sheet drawn over it while the sheet shows. */
@Composable
fun BottomSheetHost(state: PaywallSheetState, modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
        if (state.isVisible) {
            state.content?.invoke()
        }
    }
}
