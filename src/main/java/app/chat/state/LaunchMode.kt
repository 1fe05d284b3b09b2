package app.chat.state

/**
 * How the conversation screen was opened. Opened by the app's own code (PROGRAMMATIC) it shows a
 * close icon; opened from within the messenger (IN_MESSENGER) it shows a back arrow.
 */
enum class LaunchMode {
    PROGRAMMATIC,
    IN_MESSENGER,
}
