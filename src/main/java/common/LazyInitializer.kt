package common

import types.CapturedType

/**
 * Deferred computations picked by kind; kind 26 computes a CapturedType's supertypes from its
 * factory (null without one).
 */
class LazyInitializer(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> (owner as CapturedType).supertypesFactory?.invoke()
        else -> null
    }
}
