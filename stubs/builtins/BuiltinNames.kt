// Stand-in for Kotlin reflection's internal built-in names (kotlin-reflect internals under the name the code calls).
package builtins

import names.FqName

object BuiltinNames {
    @JvmField
    val UNIT = FqName("kotlin.Unit")
}
