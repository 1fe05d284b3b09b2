// Stand-in for Kotlin reflection's internal name resolver (kotlin-reflect internals under the name the code calls): a metadata string table (a
// qualified class name uses '/' between packages and '.' between nested classes). The code also hands it the events it
// tracks (a shared obfuscated name); those are kept in tracked, in order.
package resolve

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

open class Resolver(private val strings: List<String>) : NameResolver {
    @JvmField
    val tracked = ArrayList<Any?>()

    override fun getString(index: Int): String = strings[index]

    override fun getQualifiedClassName(index: Int): String = strings[index]

    override fun isLocalClassName(index: Int): Boolean = false

    fun track(event: Any?) {
        tracked.add(event)
    }
}
