// Stand-in for Material 3's SnackbarHostState and SnackbarDuration (AAR-only): showSnackbar keeps the message shown
// (currentMessage, with its action label and duration) and returns at once as dismissed; nothing is drawn or timed.
package androidx.compose.material3

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

class SnackbarHostState {
    var currentMessage: String? = null
        private set
    var currentActionLabel: String? = null
        private set
    var currentDuration: SnackbarDuration? = null
        private set

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult {
        currentMessage = message
        currentActionLabel = actionLabel
        currentDuration = duration
        return SnackbarResult.Dismissed
    }
}
