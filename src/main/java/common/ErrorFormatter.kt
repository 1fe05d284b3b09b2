package common

/** Builds log texts about failures. */
object ErrorFormatter {
    /** The prefix in builder followed by the error's message ("null" when it has none). */
    @JvmStatic
    fun format(error: Throwable, builder: StringBuilder): String = builder.append(error.message).toString()
}
