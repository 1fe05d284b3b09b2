// Stand-in for Compose UI's TextRange constructor (AAR-only): start in the high and end in the low 32 bits.
package textlayout

fun textRangeOf(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
