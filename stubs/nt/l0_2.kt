// Stand-in for the paywall UI library's style factory and its pieces (obfuscated package nt, AAR-only): l0_2 turns a
// component into its style within a resolution context (e0_2); w_2, c0_2, n0_2, o0_2 wrap one child style, m0_2 a text
// style. Plain: a component's style is a stack holding the component.
package nt

open class l0_2(@JvmField val b: Any?, @JvmField val f: Any?) {
    /** The style of component, or its errors. */
    open fun f(context: e0_2, component: Any?): ju.a0_2 = ju.z_2(b0_2(listOf(component)))

    /** The toggles style of two toggle lists. */
    open fun c(first: Any?, second: Any?): ju.a0_2 = ju.z_2(jt.h_2(listOfNotNull(first, second)))

    companion object {
        /** The style used when a paywall names none. */
        @JvmField
        val g: Any = Any()
    }
}

/** A resolution context: e the base, f spacing, g wrap width, h alignment, n the selected variant's index. */
open class e0_2(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?) {
    @JvmField
    var n: Int = 0

    /** Runs block in this context (first and second narrow it; null keeps it as is). */
    open fun g(first: Any?, second: Any?, block: (Any?) -> Any?): Any? = block(this)
}

class w_2(@JvmField val a: b0_2) : u_2

class c0_2(@JvmField val a: b0_2) : u_2

class n0_2(@JvmField val a: b0_2) : u_2

class o0_2(@JvmField val a: b0_2) : u_2

class m0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: b0_2,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
) : u_2
