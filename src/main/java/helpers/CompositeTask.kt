package helpers

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.security.SecureRandom

/**
 * A sampler (made with a rate in percent, drawing from randomSource) or, by kind, a step after a
 * task; kind 20: after an IID send, its result is handed on as it came.
 */
class CompositeTask : Continuation<Any?, Task<Any?>> {
    private val kind: Int
    private val rate: Float
    private val first: Any?
    private val second: Any?
    val randomSource: Lazy<SecureRandom> = lazy { SecureRandom() }

    constructor(sampleRate: Float) {
        kind = 0
        rate = sampleRate
        first = null
        second = null
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.rate = 0f
        this.first = first
        this.second = second
    }

    /** The rate, kept within 0 to 100. */
    fun sampleRate(): Float = rate.coerceIn(0f, 100f)

    override fun then(task: Task<Any?>): Task<Any?> = task
}
