package v10

// The messenger's typography local: a holds its text styles.
object n_2 {
    @JvmField
    val a: k1.k2_2<m_2> = k1.k2_2 { m_2() }
}
