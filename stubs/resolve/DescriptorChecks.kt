// Stand-in for Kotlin reflection's internal descriptor checks (kotlin-reflect internals under the name the code calls).
package resolve

import descriptorimpl.ClassDesc

object DescriptorChecks {
    /** A companion object: an object (kind code 6) marked companion. */
    @JvmStatic
    fun isCompanionObject(klass: ClassDesc): Boolean = klass.kindCode() == 6 && klass.isCompanionObject()
}
