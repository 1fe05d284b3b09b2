// Stand-in for the purchases SDK's offline customer info listener (obfuscated name gr.i_2, AAR-only): g gets the error.
package gr

fun interface i_2 {
    fun g(error: Any?)
}
