package app.answers

/** An answer given as text (typed, or the label of the option picked). */
data class TextAnswer(val text: String)
