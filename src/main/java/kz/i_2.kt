package kz

// The fixed contents of the dialog buttons: b the confirm button's "OK".
object i_2 {
    @JvmField
    val b: (Any?, Any?, Any?) -> Any? = { _: Any?, composer: Any?, _: Any? ->
        g1.w9_2.b("OK", composer = composer as k1.g0_2)
        Unit
    }
}
