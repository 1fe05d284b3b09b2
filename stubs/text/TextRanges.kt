// Stand-in for Compose UI's TextRange equality as the text field names it (AAR-only): two packed ranges (start in
// the high 32 bits, end in the low 32) are the same when both ends are.
package text

object TextRanges {
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b
}
