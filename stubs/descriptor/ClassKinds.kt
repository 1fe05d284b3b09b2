// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// which class kind codes are singletons (4 enum entry, 6 object).
package descriptor

object ClassKinds {
    @JvmStatic
    fun isSingleton(kindCode: Int): Boolean = kindCode == 4 || kindCode == 6
}
