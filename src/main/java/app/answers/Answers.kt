package app.answers

/** A question's answer. */
sealed class Answer

object NoAnswer : Answer()

data class TextAnswer(val text: String) : Answer()
