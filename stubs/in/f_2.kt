// Stand-in for the Kotlin reflection library's internal-error helper (obfuscated name in.f_2): h fails with the message
// followed by the value.
package `in`

object f_2 {
    @JvmStatic
    fun h(value: Any?, message: String) {
        throw IllegalStateException(message + value)
    }

    /** Fails with the four parts of the message joined, closed by ")". */
    @JvmStatic
    fun i(first: String, value: Any?, second: String, other: Any?): Nothing {
        throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError(first + value + second + other + ")")
    }
}
