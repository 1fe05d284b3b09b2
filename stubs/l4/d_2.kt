// Stand-in for ConstraintLayout core's widget (obfuscated name l4.d_2, AAR-only): r0 its children, g0 its companion
// (the measurable it stands for), j its frame, s and t its left and top, j the frame it was laid out with.
package l4

open class d_2 {
    @JvmField
    var r0: ArrayList<Any?> = ArrayList()

    @JvmField
    var g0: Any? = null

    @JvmField
    var j: i4.k_2 = i4.k_2()

    open fun s(): Int = 0

    open fun t(): Int = 0
}
