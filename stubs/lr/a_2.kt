// Stand-in for the purchases SDK's error callback (obfuscated name lr.a_2, AAR-only).
package lr

fun interface a_2 {
    operator fun invoke(error: Any?)
}
