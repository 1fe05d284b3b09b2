package app.chat.state

/**
 * A text the conversation screen shows: given as it is, or as a string resource.
 */
interface Text {
    /** The text as shown (a string resource's text in the current locale). */
    @androidx.compose.runtime.Composable
    fun resolve(): String
}
