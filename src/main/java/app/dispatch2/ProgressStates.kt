package app.dispatch2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Told of a progress' value as it animates. */
fun interface ProgressObserver {
    fun onProgress(value: Float)
}

/** Told once a progress animation has ended. */
fun interface ProgressCallback {
    fun onEnd(state: AnimatedProgressState)
}

/**
 * A progress that animates to its target: the progresses nested in it, the observers of its value
 * and the callbacks told when it ends. Also read as a transition: the current state (in its holder), the target state,
 * the segment between them and whether it is being seeked; nothing animates here, so the current state follows the
 * target at once. Layer: a graphics layer's alpha.
 */
class AnimatedProgressState(initial: Any? = 0f) {
    val value: MutableState<Float> = mutableStateOf(initial as? Float ?: 0f)
    var target: Float = initial as? Float ?: 0f
    val children: MutableList<AnimatedProgressState> = ArrayList()
    val observers: MutableList<ProgressObserver> = ArrayList()
    val callbacks: MutableList<ProgressCallback> = ArrayList()
    @JvmField val currentStateHolder = StateHolder(initial)
    @JvmField var targetState: Any? = initial
    @JvmField var segment: Any? = null
    private var seeking = false

    fun isSeeking(): Boolean = seeking

    fun animateTo(target: Any?) {
        segment = arrayOf(currentStateHolder.read(), target)
        targetState = target
        currentStateHolder.state.value = target
    }

    class StateHolder(initial: Any?) {
        @JvmField val state: MutableState<Any?> = mutableStateOf(initial)

        fun read(): Any? = state.value
    }

    class Layer {
        @JvmField var alpha = 1f
    }
}

/** Listens to a dispatch state. */
fun interface Listener {
    fun onDispatch(state: DispatchState)
}

/** The listeners a dispatch state has, and whether any was registered (flag). */
class DispatchState {
    val registry: MutableList<Listener> = ArrayList()
    val flag: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * Undoes a registration when the effect that made it leaves: kind 0 a dispatch listener (the flag
 * drops when none is left), 1 a nested progress, 2 a progress end callback, 3 a progress observer.
 */
class DisposeHandle(private val kind: Int, private val owner: Any, private val item: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val state = owner as DispatchState
                state.registry.remove(item)
                if (state.registry.isEmpty()) state.flag.value = false
            }
            1 -> (owner as AnimatedProgressState).children.remove(item)
            2 -> (owner as AnimatedProgressState).callbacks.remove(item)
            else -> (owner as AnimatedProgressState).observers.remove(item)
        }
    }
}

/** An effect with nothing to undo. */
class EmptyHandle : DisposableEffectResult {
    override fun dispose() {
    }
}
