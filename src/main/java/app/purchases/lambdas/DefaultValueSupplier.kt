/*
 * Zero-argument supplier whose variant fixes the result: 1 gives false, 2 a fixed tag string, and
 * 0 or any other value a fresh random UUID on each call, so RANDOM_UUID_ALT behaves like
 * RANDOM_UUID.
 */
package app.purchases.lambdas

import java.util.UUID
import kotlin.jvm.internal.Lambda

class DefaultValueSupplier(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = when (variant) {
        0 -> UUID.randomUUID()
        1 -> false
        2 -> "DEFAULT_TEST_TAG"
        else -> UUID.randomUUID()
    }

    companion object {
        @JvmField
        val RANDOM_UUID = DefaultValueSupplier(0, 0)

        @JvmField
        val FALSE_VALUE = DefaultValueSupplier(0, 1)

        @JvmField
        val TEST_TAG = DefaultValueSupplier(0, 2)

        @JvmField
        val RANDOM_UUID_ALT = DefaultValueSupplier(0, 3)
    }
}
