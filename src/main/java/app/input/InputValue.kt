package app.input

/** What an input field holds: its text and selection (start and end packed in a Long). */
class InputValue(@JvmField val text: String, @JvmField val selection: Long)
