// Stand-in for Compose runtime's CompositionLocal (AAR-only): a key whose value a composer looks up, with a default.
package androidx.compose.runtime

abstract class CompositionLocal<T>(private val defaultFactory: (() -> T)?) {
    /** The value seen where no provider gives one. */
    open fun defaultValue(): T =
        (defaultFactory ?: throw IllegalStateException("CompositionLocal not present")).invoke()

    /** The value a composable reads; with no composer providing one, the default. */
    open val current: T
        get() = defaultValue()

    /** Pairs this local with a value, for a provider. */
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}
