// Stand-in for kotlin-reflect's lazily computed value under its obfuscated name d50.ValueProvider (the library has no
// public class to point at): invoke gives the value.
package d50

fun interface ValueProvider {
    operator fun invoke(): Any?
}
