/*
 * Returns one ContainerState property for each index. Most indices take the field from the
 * presented override's partial and fall back to the component's own value. Index 3 wraps each
 * component item in an ItemState that shares the container's palette, bounds, selection, events,
 * accessibility and variables. Index 6 evaluates the component's overrides, and any other index
 * gives the widest item icon.
 */
package app.compose3

import androidx.compose.ui.unit.dp
import app.events2.UiHelpers
import app.layout.LayoutArgs
import app.util5.AbstractEventHandler
import app.util5.ComposeJsonHelper
import presentation.ColorScheme
import presentation.SelectionState

// Lazily derived values of a ContainerState, selected by index.
class ItemsLookupLambda(private val state: ContainerState, private val index: Int) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // The fallback applies when the override, its partial or the field itself is null.
            0 -> return state.presentedOverride.value?.partial?.columnGutter ?: state.component.columnGutter
            1 -> return state.presentedOverride.value?.partial?.iconAlignment ?: state.component.iconAlignment
            2 -> return state.presentedOverride.value?.partial?.itemSpacing ?: state.component.itemSpacing
            3 -> {
                val inputState = state
                val lazyItems = state.component.items
                // A fresh ItemState list is built on each call from the palette and bounds values
                // read at that moment.
                return lazyItems.map { lazy ->
                    ItemState(
                        inputState.palette.value,
                        inputState.bounds.value,
                        lazy,
                        inputState.selectedPackage,
                        inputState.events,
                        inputState.a11y,
                        inputState.variables
                    )
                }
            }
            4 -> {
                val lPadding = state.presentedOverride.value?.partial?.padding
                return when {
                    // Override padding is converted through ComposeJsonHelper.toPadding, while the
                    // component's padding is returned unchanged; index 5 handles margin the same
                    // way.
                    lPadding != null -> ComposeJsonHelper.toPadding(lPadding, false)
                    else -> state.component.padding
                }
            }

            5 -> {
                val tPadding = state.presentedOverride.value?.partial?.margin
                return when {
                    tPadding != null -> ComposeJsonHelper.toPadding(tPadding, false)
                    else -> state.component.margin
                }
            }

            6 -> {
                val colors = state.palette.value
                val colorSchemeProvider = ColorScheme.from(colors)
                val eventHandler = state.eventHandler
                // The handler's enabled flag selects SELECTED mode, otherwise DEFAULT.
                val mode = if (eventHandler.isEnabled) SelectionState.SELECTED else SelectionState.DEFAULT
                val conditions = state.component.overrides
                val storeType = eventHandler.lazyValue
                val invoke = state.selectedPackage.invoke()
                // The identifier is null when no package is selected or the selection has no
                // rcPackage.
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

            7 -> return state.presentedOverride.value?.partial?.size ?: state.component.size
            8 -> return state.presentedOverride.value?.partial?.textSpacing ?: state.component.textSpacing
            9 -> return state.presentedOverride.value?.partial?.visible ?: state.component.visible
            else -> {
                // Indices above 9 or below 0 land here. An empty list gives null instead of
                // letting maxOf throw, and an icon width that toDp cannot convert counts as 0.dp;
                // for example, icons of 24.dp and 32.dp give 32.dp.
                val items = state.itemStates.value
                return if (items.isEmpty()) null else items.maxOf {
                    UiHelpers.toDp(it.icon.size.width) ?: 0.dp
                }
            }
        }
    }
}
