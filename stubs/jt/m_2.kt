// Stand-in for the paywall UI library's fills and style pieces (obfuscated package jt, AAR-only): m_2 a fill, l_2 a
// colour one (a ARGB bits), k_2 a brush one (a applies the brush to a paint for a size); h_2 toggles, j_2 a journal,
// d0_2 flags; w_2 turns the journal (h) and flags (m) of a component into their styles for the library's aliases.
package jt

sealed class m_2

class l_2(@JvmField val a: Long) : m_2()

class k_2(@JvmField val a: Brush) : m_2() {
    fun interface Brush {
        fun a(alpha: Float, size: Long, paint: h2.AndroidPaint)
    }
}

class h_2(@JvmField val values: List<*>)

class j_2(@JvmField val value: Any?)

class d0_2(@JvmField val value: Any?)

object w_2 {
    @JvmStatic
    fun h(journal: Any, aliases: Any?): ju.a0_2 = ju.z_2(j_2(journal))

    @JvmStatic
    fun m(flags: Any, aliases: Any?): ju.a0_2 = ju.z_2(d0_2(flags))
}
