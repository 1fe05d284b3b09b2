package app.compose4

import kotlin.jvm.internal.j_2

/**
 * Holds the given function as a function reference.
 */
internal abstract class ReferenceWrapper(
    function: Function2<*, *, *>
) {
    /**
     * Construction throws ClassCastException unless the function is a j_2.
     */
    val reference = function as j_2
}
