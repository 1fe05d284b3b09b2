// Stand-in for AndroidX Lifecycle's Lifecycle and repeatOnLifecycle (AAR-only): a current state and the observers
// told of each move (functions taking the new state; LifecycleRegistry also moves by event and tells event observers of
// the events, a new one of those up to its state); repeatOnLifecycle runs a block while the state is at least the
// one asked for, cancels it when the state drops below, and returns once the lifecycle is destroyed.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

/** Marks an object that watches a lifecycle's moves. */
interface LifecycleObserver

abstract class Lifecycle {
    enum class State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }

    /** The moves between states, as observers are told of them. */
    enum class Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY,
    }

    abstract val currentState: State

    /** The current state as a flow (a snapshot here; LifecycleRegistry's follows its moves). */
    open val currentStateFlow: kotlinx.coroutines.flow.StateFlow<State>
        get() = MutableStateFlow(currentState)

    abstract fun addObserver(observer: Any)

    abstract fun removeObserver(observer: Any)
}

/** A lifecycle its owner moves with setCurrentState. */
open class LifecycleRegistry(initial: Lifecycle.State = Lifecycle.State.INITIALIZED) : Lifecycle() {
    /** As the real one: an owner's lifecycle, INITIALIZED at first (whether moves must come on the main thread is not checked here). */
    constructor(owner: LifecycleOwner, enforceMainThread: Boolean) : this() {
        source = owner
    }

    private val observers = ArrayList<Any>()

    /** The owner event observers are told of (the one given, else one that owns just this lifecycle). */
    private var source: LifecycleOwner = object : LifecycleOwner {
        override val lifecycle: Lifecycle
            get() = this@LifecycleRegistry
    }

    @JvmField
    var state: Lifecycle.State = initial

    private val stateFlow = MutableStateFlow(initial)

    override val currentState: Lifecycle.State
        get() = state

    override val currentStateFlow: kotlinx.coroutines.flow.StateFlow<Lifecycle.State>
        get() = stateFlow

    fun setCurrentState(state: Lifecycle.State) {
        this.state = state
        stateFlow.value = state
        @Suppress("UNCHECKED_CAST")
        for (observer in observers.toList()) (observer as? (Lifecycle.State) -> Unit)?.invoke(state)
    }

    /** Moves to the state the event leads to (ON_CREATE and ON_STOP: CREATED, ON_START and ON_PAUSE: STARTED...). */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        setCurrentState(
            when (event) {
                Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_STOP -> Lifecycle.State.CREATED
                Lifecycle.Event.ON_START, Lifecycle.Event.ON_PAUSE -> Lifecycle.State.STARTED
                Lifecycle.Event.ON_RESUME -> Lifecycle.State.RESUMED
                Lifecycle.Event.ON_DESTROY -> Lifecycle.State.DESTROYED
                Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY has no target state")
            }
        )
        for (observer in observers.toList()) (observer as? LifecycleEventObserver)?.onStateChanged(source, event)
    }

    /**
     * As the real one, a new observer is brought up to the current state at once (an event observer gets the events up
     * to it, ON_CREATE to ON_RESUME); handleLifecycleEvent tells event observers of each event.
     */
    override fun addObserver(observer: Any) {
        observers.add(observer)
        @Suppress("UNCHECKED_CAST")
        if (observer is LifecycleObserver) (observer as? (Lifecycle.State) -> Unit)?.invoke(state)
        if (observer is LifecycleEventObserver) {
            if (state.isAtLeast(Lifecycle.State.CREATED)) observer.onStateChanged(source, Lifecycle.Event.ON_CREATE)
            if (state.isAtLeast(Lifecycle.State.STARTED)) observer.onStateChanged(source, Lifecycle.Event.ON_START)
            if (state.isAtLeast(Lifecycle.State.RESUMED)) observer.onStateChanged(source, Lifecycle.Event.ON_RESUME)
        }
    }

    override fun removeObserver(observer: Any) {
        observers.remove(observer)
    }
}

suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState === Lifecycle.State.DESTROYED) return
    val states = MutableStateFlow(currentState)
    val observer: (Lifecycle.State) -> Unit = { states.value = it }
    addObserver(observer)
    try {
        states.takeWhile { it !== Lifecycle.State.DESTROYED }
            .map { it.isAtLeast(state) }
            .distinctUntilChanged()
            .collectLatest { active -> if (active) coroutineScope { block() } }
    } finally {
        removeObserver(observer)
    }
}
