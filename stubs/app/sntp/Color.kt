// Stand-in for Compose UI's Color (AAR-only): a packed colour value; j is the light grey used
// behind code.
package app.sntp

data class Color(val value: Long) {
    /** From an Android ARGB int. */
    constructor(argb: Int) : this(argb.toLong() and 0xffffffffL)

    companion object {
        @JvmField
        val j = Color(0x1F000000)
    }
}
