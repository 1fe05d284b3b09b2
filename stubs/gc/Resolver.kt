// Stand-in for a library's one-shot completer under the name gc.Resolver (AAR-only): resolve completes it with the
// value held in the reference and gives that value (the first value stays once completed).
package gc

class Resolver {
    @JvmField
    var value: Any? = null

    @JvmField
    var resolved = false

    companion object {
        @JvmStatic
        fun resolve(resolver: Resolver, ref: kotlin.jvm.internal.Ref.ObjectRef<*>): Any? {
            if (!resolver.resolved) {
                resolver.value = ref.element
                resolver.resolved = true
            }
            return resolver.value
        }
    }
}
