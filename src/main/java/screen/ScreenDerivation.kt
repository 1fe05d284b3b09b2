package screen

import app.events.CompositeEventHandler
import models.ScreenState

/**
 * A value derived from a screen's three inputs (settings, holder, pending): index 0 is whether it
 * is enabled (the first input is true), index 1 its state (enabled, and loading from the second).
 */
class ScreenDerivation(private val screen: CompositeEventHandler, private val index: Int) : () -> Any? {
    private fun input(field: Any?): Any? = (field as () -> Any?).invoke()

    override fun invoke(): Any? {
        val enabled = input(screen.settings) == true
        return when (index) {
            0 -> enabled
            else -> ScreenState(enabled, input(screen.holder) == true)
        }
    }
}
