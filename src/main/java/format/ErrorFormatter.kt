package format

object ErrorFormatter {
    // The parts one after another.
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("") { it.toString() }
}
