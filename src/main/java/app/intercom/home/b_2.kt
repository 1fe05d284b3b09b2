package app.intercom.home

// The messenger home's fixed contents: a the loading state (a progress indicator).
object b_2 {
    @JvmField
    val a: (Any?, Any?, Any?) -> Any? = { _: Any?, composer: Any?, _: Any? ->
        g1.n7_2.a(null, 0L, 0f, 0L, 0, 0f, composer as k1.g0_2, 0, 0)
        Unit
    }
}
