package app.compose4

import kotlin.jvm.internal.FunctionReference

/**
 * Holds the given function as a function reference.
 */
internal abstract class ReferenceWrapper(
    function: Function2<*, *, *>
) {
    /**
     * Construction throws ClassCastException unless the function is a FunctionReference.
     */
    val reference = function as FunctionReference
}
