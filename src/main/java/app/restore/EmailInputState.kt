package app.restore

/**
 * Email input field state.
 */
data class EmailInputState(
    val email: String,
    val onEmailChange: (String) -> Unit,
    val onFocusChanged: (String) -> Unit,
    val showError: Boolean,
    val enabled: Boolean,
)
