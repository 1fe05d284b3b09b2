package app.restore

/**
 * UI state for a description text input.
 */
data class DescriptionInputState(
    val description: String,
    val onDescriptionChange: (String) -> Unit,
    val enabled: Boolean,
    val showDone: Boolean,
    val onSubmit: () -> Unit,
)
