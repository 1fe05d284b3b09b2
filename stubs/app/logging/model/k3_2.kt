// Stand-in for the purchases SDK's core state and callbacks (obfuscated names in app.logging.model, AAR-only): k3_2
// the state (a the app user, b the purchase callbacks by id, c the customer info, d whether it is stale, e the rest),
// a copies it with the first three values where flags says they are given; e3_2 a callback with one value; b4_2 the
// result that carries an error.
package app.logging.model

class k3_2(
    @JvmField val a: Any?,
    @JvmField val b: Map<Any?, Any?>,
    @JvmField val c: Any?,
    @JvmField val d: Boolean,
    @JvmField val e: Any?,
) {
    companion object {
        /** A copy of state; bit 0, 1 and 2 of flags keep state's own first, second and fourth value. */
        @JvmStatic
        fun a(state: k3_2, user: Any?, callbacks: Map<Any?, Any?>, stale: Boolean, flags: Int): k3_2 = k3_2(
            if (flags and 1 != 0) state.a else user,
            if (flags and 2 != 0) state.b else callbacks,
            state.c,
            if (flags and 4 != 0) state.d else stale,
            state.e,
        )
    }
}

fun interface e3_2 {
    operator fun invoke(value: Any?)
}

class b4_2(@JvmField val a: g2_2)
