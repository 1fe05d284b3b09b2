// Stand-in for Kotlin reflection's internal special names (kotlin-reflect internals under the name the code calls).
package names

object ReservedNames {
    @JvmField
    val DEFAULT_COMPANION_NAME = Name("Companion")
}
