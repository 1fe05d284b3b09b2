package app.logging

object ErrorFormatter {
    /** The text in builder followed by the error's message. */
    @JvmStatic
    fun appendMessage(error: Throwable, builder: StringBuilder): String = builder.append(error.message).toString()
}
