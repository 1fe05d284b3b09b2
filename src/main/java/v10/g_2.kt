package v10

// The messenger's theme locals: a holds its colours.
object g_2 {
    @JvmField
    val a: k1.k2_2<f_2> = k1.k2_2 { f_2() }
}
