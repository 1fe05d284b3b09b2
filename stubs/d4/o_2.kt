// Stand-in for ConstraintLayout Compose's measurer and state (obfuscated package d4, AAR-only): o_2 the measurer (a the
// root widget, b the placeables by measurable, d the widget frames by measurable); b_2 the solver state with its
// helpers (c_2 the reference, k_2 a named value, j the two chain slots); plain holders, nothing is solved here.
package d4

class o_2(@JvmField val a: l4.d_2) {
    @JvmField
    val b: MutableMap<app.compose4.q0_2, x2.g1_2> = LinkedHashMap()

    @JvmField
    val d: MutableMap<app.compose4.q0_2, i4.k_2> = LinkedHashMap()
}

/** A named value (a its key, b its text). */
class k_2(@JvmField val a: Any?, @JvmField val b: String?)

/** A reference: c its id, e its widget, f its widget key. */
class c_2(@JvmField val c: Any?, @JvmField val e: Any?, @JvmField val f: Any?)

/** Values set by key. */
class Slots {
    @JvmField
    val values = LinkedHashMap<Any?, Any?>()

    fun a(key: Any?, value: Any?) {
        values[key] = value
    }
}

/** The solver state: c its parent reference (e its id), e its widget, h and i the values of the two slots. */
class b_2(@JvmField val c: c_2, @JvmField val e: Any?) {
    @JvmField
    val h = Slots()

    @JvmField
    val i = Slots()

    @JvmField
    val links = ArrayList<Any?>()

    companion object {
        @JvmField
        val j = arrayOf<Any?>("start", "end")

        /** Links state's reference to target with a margin; flags says which of the values are defaults. */
        @JvmStatic
        fun a(state: b_2, target: Any?, anchor: Any?, margin: Float, flags: Int) {
            state.links.add(listOf(target, anchor, margin))
        }
    }
}
