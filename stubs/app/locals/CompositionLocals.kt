// Stand-in for Compose UI's currentValueOf(local) under the name app.locals.CompositionLocals (AAR-only): a node
// reads the value it was given for a local.
package app.locals

object CompositionLocals {
    /** Values nodes were given, by node and local. */
    @JvmField
    val values = java.util.WeakHashMap<Any, MutableMap<Any, Any?>>()

    @JvmStatic
    fun current(node: Any, local: Any): Any? = values[node]?.get(local)
}
