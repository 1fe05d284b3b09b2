package app.primitives

/** The value of each ASCII character as a digit: 0-9 for '0'-'9', 10-35 for the letters in either case, -1 otherwise. */
object DigitTable {
    @JvmField
    val values: ByteArray = ByteArray(128) { c ->
        when (c.toChar()) {
            in '0'..'9' -> (c - '0'.code).toByte()
            in 'a'..'z' -> (c - 'a'.code + 10).toByte()
            in 'A'..'Z' -> (c - 'A'.code + 10).toByte()
            else -> -1
        }
    }
}
