package formatting

/** Builds messages from parts. */
object Formats {
    /** prefix + number + suffix. */
    @JvmStatic
    fun around(number: Int, prefix: String, suffix: String): String = prefix + number + suffix

    /** prefix + number. */
    @JvmStatic
    fun withNumber(number: Int, prefix: String): String = prefix + number

    /** Appends the parts to builder and returns the whole text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String?): String {
        for (part in parts) {
            builder.append(part)
        }
        return builder.toString()
    }
}
