// Stand-in for Compose animation's Animatable internals under the names app.dispatch2's DispatchLambda calls
// (AAR-only): an animation run (AnimationRun: valueState its value, cancel), an animated position (FieldPosition:
// current its state, clamp keeps a value within its bounds), an end state (EndState), their helpers (ResultCallbackC:
// syncState copies a run's value into a state, timeScale the context's duration scale, 1 with none) and the infinite
// transition's clock (TransitionClock: startTime, entries, runningState) with its animations (DeltaCallback).
package app.dispatch2

import kotlin.coroutines.CoroutineContext

class AnimationRun(initial: Any?) {
    @JvmField
    val valueState = k1.h1_2(initial, null)

    @JvmField
    var cancelled = false

    fun cancel() {
        cancelled = true
    }
}

class EndState(initial: Any?) {
    @JvmField
    val valueState = k1.h1_2(initial, null)
}

class FieldPosition(initial: Any?, @JvmField val lowerBound: Float?, @JvmField val upperBound: Float?) {
    @JvmField
    val current = EndState(initial)

    companion object {
        @JvmStatic
        fun clamp(position: FieldPosition, value: Any?): Any? {
            if (value !is Float) return value
            var bounded: Float = value
            position.lowerBound?.let { if (bounded < it) bounded = it }
            position.upperBound?.let { if (bounded > it) bounded = it }
            return bounded
        }
    }
}

object ResultCallbackC {
    @JvmStatic
    fun syncState(run: AnimationRun, state: EndState) {
        state.valueState.value = run.valueState.value
    }

    @JvmStatic
    fun timeScale(context: CoroutineContext): Float = 1.0f
}

class TransitionClock {
    class Entries {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var size = 0

        fun add(entry: Any?) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = entry
        }
    }

    @JvmField
    var startTime = Long.MIN_VALUE

    @JvmField
    val entries = Entries()

    @JvmField
    val runningState = k1.h1_2(false, null)

    @JvmField
    val refreshState = k1.h1_2(false, null)
}

class DeltaCallback(@JvmField val owner: TransitionClock, @JvmField val animation: Animation, initial: Any?) {
    /** An animation by play time: target its end value, valueAt and isFinishedAt at a time in nanoseconds. */
    interface Animation {
        val target: Any?

        fun valueAt(playTimeNanos: Long): Any?

        fun isFinishedAt(playTimeNanos: Long): Boolean
    }

    @JvmField
    val valueState = k1.h1_2(initial, null)

    @JvmField
    var restart = false

    @JvmField
    var finished = false

    @JvmField
    var timeOffset = 0L
}
