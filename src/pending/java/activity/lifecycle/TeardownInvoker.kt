package activity.lifecycle

import kotlin.jvm.internal.Lambda

/** Invokes the owner's teardown callback if one is set. */
class TeardownInvoker(private val owner: LifecycleHost, private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Both kinds behave alike; a null teardown is skipped and Unit is still returned.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            owner.teardown?.invoke()
            Unit
        }
        else -> {
            owner.teardown?.invoke()
            Unit
        }
    }
}
