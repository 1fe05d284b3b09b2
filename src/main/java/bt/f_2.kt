package bt

/** A paywall countdown's time left: a days, b hours, c minutes, d seconds; e is the countdown at its end. */
data class f_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    companion object {
        @JvmField
        val e = f_2(0, 0, 0, 0)
    }
}
