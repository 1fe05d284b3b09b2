// Stand-in for the paywall UI library's variant pieces under their short names (package app.checkout, AAR-only): i0_2
// checks one override (kind 3: kept as it is), p0_2 the variations, r0_2 a variant's style, s0_2 a paywall's style.
package app.checkout

class i0_2(@JvmField val factory: nt.l0_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ju.z_2(p1)
}

class p0_2(@JvmField val a: Any?)

class r0_2(@JvmField val a: String?, @JvmField val b: nt.b0_2)

class s0_2(
    @JvmField val a: Boolean,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: jt.h_2,
    @JvmField val f: Any?,
    @JvmField val g: jt.j_2?,
    @JvmField val h: jt.d0_2?,
    @JvmField val i: p0_2,
    @JvmField val j: ju.d_2,
    @JvmField val k: List<*>,
    @JvmField val l: Any?,
)
