package buttons

// How an app button looks: filled, outlined or as text.
enum class ButtonVariant { FILLED, OUTLINED, TEXT }

// An app button's state.
data class ButtonConfig(val enabled: Boolean = true, val loading: Boolean = false)
