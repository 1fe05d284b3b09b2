/*
 * A three-argument function object that ignores its arguments and returns Unit.
 */
package app.filter

internal object EmptyResult3 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any = Unit
}
