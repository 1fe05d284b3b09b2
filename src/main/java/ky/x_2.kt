package ky


// The search screen's fixed composable contents: a the search field's placeholder, b the send button's label.
object x_2 {
    @JvmField
    val a: (Any?, Any?) -> Any? = { composer: Any?, _: Any? ->
        g1.w9_2.b("Search", composer = composer as k1.g0_2)
        Unit
    }

    // b the search field's send button content: its label.
    @JvmField
    val b: (Any?, Any?) -> Any? = { composer: Any?, _: Any? ->
        g1.w9_2.b("Search", composer = composer as k1.g0_2)
        Unit
    }
}
