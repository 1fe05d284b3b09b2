/*
 * Maps an index to one ItemState property. The connector prefers the presented override, while
 * title, description and icon come straight from the component. Index 3 evaluates the component's
 * overrides against the current colors, selection mode, package identifier, variables and bounds.
 * Every other index gives visibility, taken from the override's partial when present.
 */
package app.compose3

import app.layout.LayoutArgs
import app.util5.AbstractEventHandler
import presentation.ColorScheme
import presentation.SelectionState

// Lazily derived values of an ItemState, selected by index.
class StateLookupLambda(private val state: ItemState, private val index: Int) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> return state.presentedOverride.value?.connector ?: state.component.connector
            1 -> return state.component.title
            2 -> return state.component.description
            3 -> {

                val colors = state.palette.value
                val colorSchemeProvider = ColorScheme.from(colors)
                val eventHandler = state.eventHandler
                // The handler's enabled flag selects SELECTED mode, otherwise DEFAULT.
                val mode = if (eventHandler.isEnabled) SelectionState.SELECTED else SelectionState.DEFAULT
                val conditions = state.component.overrides
                val storeType = eventHandler.lazyValue
                // selectedPackage and variables are invoked on every call, so each evaluation uses
                // their current values.
                val invoke = state.selectedPackage.invoke()
                val content = invoke?.rcPackage?.identifier
                val invoke1 = state.variables.invoke()
                val value = state.bounds.value

                return AbstractEventHandler.evaluateConditions(
                    conditions = conditions,
                    colorSchemeProvider = colorSchemeProvider,
                    storeType = storeType,
                    mode = mode,
                    params = LayoutArgs(content, invoke1, value, 4)
                )
            }
            4 -> return state.component.icon
            else -> return state.presentedOverride.value?.partial?.visible ?: state.component.visible
        }
    }
}
