// Stand-in for Kotlin reflection's internal type lambdas by kind (kotlin-reflect internals under the name the code calls); kind 1 gives the
// type it was made with.
package bridge

class TypeProvider(@JvmField val kind: Int, @JvmField val type: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = type
}
