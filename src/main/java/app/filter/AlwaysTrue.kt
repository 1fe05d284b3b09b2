/*
 * A function object that ignores its argument and always returns true.
 */
package app.filter

internal object AlwaysTrue : Function1<Any?, Any?> {
    override fun invoke(originalValue: Any?): Any? = true
}
