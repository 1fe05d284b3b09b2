// Stand-in for Compose runtime's apply observer of a recomposer (obfuscated name az.x_2, kind 17, AAR-only): told of
// the states a snapshot changed, it marks the recomposer's compositions' scopes to run again.
package az

class x_2(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        val recomposer = owner as k1.t1_2
        for (composition in recomposer.D()) {
            for (state in changed as Iterable<*>) {
                composition.z(state)
            }
        }
        return Unit
    }
}
