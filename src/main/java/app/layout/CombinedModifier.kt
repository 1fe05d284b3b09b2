/*
 * Joins two Modifier chains into one, with the outer elements visited before the inner ones.
 * foldIn passes outer's result as inner's starting value, and hasElements and all check outer
 * first and can stop there. Equality needs both halves equal, and toString lists every element in
 * brackets, separated by commas.
 */
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Element as ModifierElement

class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier,
) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, ModifierElement) -> R): R {
        return inner.foldIn(outer.foldIn(initial, operation), operation)
    }

    override fun hasElements(): Boolean {
        return outer.hasElements() || inner.hasElements()
    }

    override fun all(predicate: (ModifierElement) -> Boolean): Boolean {
        return outer.all(predicate) && inner.all(predicate)
    }

    override fun equals(other: Any?): Boolean {
        return other is CombinedModifier && outer == other.outer && inner == other.inner
    }

    override fun hashCode(): Int {
        // Swapping outer and inner changes the hash, just as it breaks equality.
        return outer.hashCode() + 31 * inner.hashCode()
    }

    override fun toString(): String {
        return "[" + foldIn("", ElementLabelJoiner) + "]"
    }
}
