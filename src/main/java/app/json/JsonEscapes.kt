package app.json

/**
 * How a JSON string writes each char below 93 (past the backslash): escapeKinds 0 writes it as it is, 1 writes
 * replacements[c] (a \u00XX escape for control chars), any other value v writes a backslash and then v as a char
 * (\b \t \n \f \r, \" and \\).
 */
object JsonEscapes {
    @JvmField
    val escapeKinds = ByteArray(93)

    @JvmField
    val replacements = arrayOfNulls<String>(93)

    init {
        for (c in 0 until 32) {
            escapeKinds[c] = 1
            replacements[c] = "\\u" + String.format("%04x", c)
        }
        escapeKinds['\b'.code] = 'b'.code.toByte()
        escapeKinds['\t'.code] = 't'.code.toByte()
        escapeKinds['\n'.code] = 'n'.code.toByte()
        escapeKinds[12] = 'f'.code.toByte()
        escapeKinds['\r'.code] = 'r'.code.toByte()
        escapeKinds['"'.code] = '"'.code.toByte()
        escapeKinds['\\'.code] = '\\'.code.toByte()
    }
}
