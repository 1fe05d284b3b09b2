// Stand-in for the paywall UI library's component models (obfuscated package ks, AAR-only): the fields of each
// component as the validators read them. Plain holders.
package ks

/** A stack: a its dimension (b its kind), b its size, c its style, d and e the optional badge and overlay. */
class r1_2(@JvmField val a: Dimension, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?) {
    class Dimension(@JvmField val b: Any?)
}

/** A component with one child (a). */
class b2_2(@JvmField val a: Any?)

/** A component with one child (a). */
class w5_2(@JvmField val a: Any?)

/** A text-like component: a and b its texts, c its child, d its direction. */
class z5_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

/** A variant: a its id, c its content. */
class i6_2(@JvmField val a: String?, @JvmField val c: Any?)

/** The checks a component may carry: l6_2 or p6_2, each on one child (a). */
sealed class q6_2

class l6_2(@JvmField val a: Any?) : q6_2()

class p6_2(@JvmField val a: Any?) : q6_2()

/** A paywall: b visible, c name, d and e texts, f and g toggles, h its style, i journal, j flags, k checks,
 * l its variants, m the default variant id, n its overrides, o its extras. */
class r6_2(
    @JvmField val b: Boolean?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: q6_2,
    @JvmField val l: List<*>,
    @JvmField val m: String?,
    @JvmField val n: List<*>?,
    @JvmField val o: Any?,
)
