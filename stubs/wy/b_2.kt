// Stand-in for the video compressor library's Result (obfuscated name wy.b_2, AAR-only): a the caller's index, b
// success, c the failure message, d the output size in bytes, e the output path.
package wy

class b_2(
    @JvmField val a: Int,
    @JvmField val b: Boolean,
    @JvmField val c: String?,
    @JvmField val d: Long,
    @JvmField val e: String?,
) {
    constructor(index: Int, failureMessage: String?) : this(index, false, failureMessage, 0L, null)
}
