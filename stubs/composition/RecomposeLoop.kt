// Stand-in for Compose runtime's Recomposer under the name composition.RecomposeLoop (AAR-only): its state as a flow;
// nothing is recomposed here.
package composition

import kotlinx.coroutines.flow.MutableStateFlow

class RecomposeLoop {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    @JvmField
    val state = MutableStateFlow(State.Idle)

    fun cancel() {
        state.value = State.ShutDown
    }
}
