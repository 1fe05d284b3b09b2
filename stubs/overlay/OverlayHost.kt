// Stand-in for the messenger SDK's in-app overlay host (AAR-only): its manager reads the store's active items and
// overlay state (each a state flow) and is told how many items are active with the state.
package overlay

import io.intercom.android.sdk.models.OverlayState
import kotlinx.coroutines.flow.MutableStateFlow

class OverlayHost(@JvmField val overlayManager: Manager) {
    class StateHolder<T>(initial: T) {
        @JvmField
        val flow = MutableStateFlow(initial)
    }

    class Store {
        @JvmField
        val activeItems = StateHolder<Set<Any?>>(emptySet())

        @JvmField
        val overlayState = StateHolder(OverlayState())
    }

    class Manager(@JvmField val store: Store) {
        @JvmField
        var visibleCount = 0

        @JvmField
        var shownState: OverlayState? = null

        fun update(visibleCount: Int, state: OverlayState) {
            this.visibleCount = visibleCount
            shownState = state
        }
    }
}
