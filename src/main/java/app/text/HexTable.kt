package app.text

/** Each byte's two lowercase hex digits packed in one int: the first digit's char in bits 8-15, the second's below. */
object HexTable {
    @JvmField
    val TABLE: IntArray = IntArray(256) { b ->
        val digits = "0123456789abcdef"
        (digits[b ushr 4].code shl 8) or digits[b and 0xf].code
    }
}
