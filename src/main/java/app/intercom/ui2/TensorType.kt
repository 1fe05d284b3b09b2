package app.intercom.ui2

/** Fixed composable contents of the part rows: infoIcon the AI answer's info button icon. */
object TensorType {
    @JvmField
    val infoIcon: (Any?, Any?) -> Any? = { composer: Any?, _: Any? ->
        g1.i5_2.a(vl.j5_2.k(ai.ixtalia.android.R.drawable.intercom_ic_document, 0, composer as k1.g0_2), "Info", null, 0L, composer, 0, 0)
        Unit
    }
}
