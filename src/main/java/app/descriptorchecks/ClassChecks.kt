/*
 * Answers whether a class declaration is sealed by reading its isSealed flag.
 */
package app.descriptorchecks

import app.declarations.ClassInfo

object ClassChecks {
    @JvmStatic
    fun isSealed(classInfo: ClassInfo): Boolean = classInfo.isSealed
}
