package app.paywall

import app.state.ValueState

/**
 * A paywall sheet: the state it shows and whether the last change was animated. [refresh] marks
 * the content stale (bumps [version]) so it is drawn again.
 */
class Sheet {
    var state: ValueState? = null
        private set
    var animated = false
        private set
    var version = 0
        private set

    fun refresh() {
        version++
    }

    fun update(state: ValueState, animated: Boolean) {
        this.state = state
        this.animated = animated
    }
}
