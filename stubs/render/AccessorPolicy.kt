// Stand-in for Kotlin reflection's internal descriptor renderer (kotlin-reflect internals under the name the code calls):
// how property accessors are rendered: as "getter for <property>", as full functions, or not at all.
package render

enum class AccessorPolicy {
    PRETTY,
    DEBUG,
    NONE,
}
