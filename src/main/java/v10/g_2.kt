package v10

// The messenger's theme locals: a holds its colours; b the theme mode chosen for the messenger (as the device by
// default).
object g_2 {
    @JvmField
    val b = k1.h1_2(p_2.SYSTEM, null)

    @JvmField
    val a: k1.k2_2<f_2> = k1.k2_2 { f_2() }
}
