// Stand-in for Compose UI's async font loader cache under the name app.ui4.KeyPairRegistry (AAR-only): current the
// font load being waited for, entries the loads pending (removeAll drops those a predicate answers true for),
// recomposeScope the scope to invalidate when a load ends (owner invalidates it).
package app.ui4

class KeyPairRegistry {
    @JvmField
    var current: CacheKeyPair? = null

    @JvmField
    val entries = Entries()

    @JvmField
    var recomposeScope: RecomposeScope? = null

    class Entries : ArrayList<CacheKeyPair>() {
        fun removeAll(predicate: (Any?) -> Any?): Boolean = removeIf { predicate(it) == true }
    }

    class RecomposeScope {
        @JvmField
        var owner: Owner? = null
    }

    interface Owner {
        fun invalidate(scope: RecomposeScope, instance: Any?): Any?
    }
}
