// Stand-in for Compose UI's Modifier (AAR-only): an ordered chain of elements, each naming what it asks of the layout.
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else app.layout.CombinedModifier(this, other)

    fun hasElements(): Boolean = foldIn(false) { _, _ -> true }

    fun all(predicate: (Element) -> Boolean): Boolean = foldIn(true) { all, element -> all && predicate(element) }

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override infix fun then(other: Modifier): Modifier = other

        override fun toString(): String = "Modifier"
    }
}

// One element of the stand-in's chain: what it is (padding, size, test tag ...) and its values.
data class ModifierValue(val name: String, val values: List<Any?>) : Modifier.Element

fun Modifier.with(name: String, vararg values: Any?): Modifier = this then ModifierValue(name, values.toList())
