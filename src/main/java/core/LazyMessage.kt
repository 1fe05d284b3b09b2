/*
 * Supplies two fixed SDK initialization messages as zero-argument functions, choosing the text by
 * id.
 */
package core

import kotlin.jvm.internal.Lambda

class LazyMessage(arity: Int, val id: Int) : Lambda<String>(arity), Function0<String> {
    /**
     * Only id 0 gives the already-initialized text; any other id gives the instance-ID failure
     * text.
     */
    override fun invoke(): String = when(id) {
        0 -> "The Datadog library has already been initialized."
        else -> "Cannot create SDK instance ID, stopping SDK initialization."
    }

    companion object {
        val ALREADY_INITIALIZED = LazyMessage(0,0)
        val INSTANCE_ID_FAILED = LazyMessage(0,1)
    }
}
