// Stand-in for Compose UI text's KeyboardType (AAR-only): the kind of keyboard a text field asks the IME for.
package androidx.compose.ui.text.input

@JvmInline
value class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
        val Number = KeyboardType(3)
        val Phone = KeyboardType(4)
        val Email = KeyboardType(6)
        val Decimal = KeyboardType(9)
    }
}
