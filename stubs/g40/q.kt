// Stand-in for a text shaping library's piece table (obfuscated package g40, AAR-only): q the overrides by index
// (a, null where none), e_2 a piece with e the empty one.
package g40

class q(@JvmField val a: Array<Any?>)

class e_2 {
    companion object {
        @JvmField
        val e = e_2()
    }
}
