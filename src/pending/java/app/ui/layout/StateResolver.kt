/*
 * Computes one derived property of a LayoutStyleState per kind, so the same state can back several
 * separately read values. Most kinds take a field from the current style override and fall back to
 * the matching default when the override, or its nested layout, is null. Kind 6 instead builds a
 * new StyleOverride from the style items, size class, interaction and providers.
 */
package app.ui.layout

import app.style.OrientationMapping
import app.styling.SelectionMode
import app.styling.SizeClass
import app.styling.StyleOverride
import app.styling.context.StyleContext
import app.ui.components.AlignmentMapper
import app.ui.components.BlockResolvers
import app.ui.components.PaddingResolver
import app.ui.components.StyleResolver
import app.units.Length

class StateResolver(val state: LayoutStyleState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> state.styleOverride.value?.style ?: state.defaults.style
            1 -> state.styleOverride.value?.decoration ?: state.defaults.decoration
            2 -> state.styleOverride.value?.colors ?: state.defaults.colors
            3 -> state.styleOverride.value?.layout?.block ?: state.defaults.block
            4 -> {
                val crossAxis = state.styleOverride.value?.layout?.crossAxis
                // A present cross-axis value is mapped through AlignmentMapper with false, whereas
                // the default is returned as stored; kind 5 treats the main axis the same way.
                if (crossAxis != null) AlignmentMapper.map(crossAxis, false) else state.defaults.crossAxis
            }
            5 -> {
                val mainAxis = state.styleOverride.value?.layout?.mainAxis
                if (mainAxis != null) AlignmentMapper.map(mainAxis, false) else state.defaults.mainAxis
            }
            6 -> {
                val sizeClass = SizeClass.from(state.sizeClassSource.value)
                val interaction = state.interaction
                val selection = if (interaction.isSelected()) SelectionMode.SELECTED else SelectionMode.DEFAULT
                val items = state.defaults.items
                val currentState = interaction.currentState()
                val sourceId = state.configProvider()?.source?.id
                val values = state.valuesProvider()
                val settings = state.settingsProvider()
                // The settings object's currentValueOrDefault is handed to the context as a bound
                // function reference, not as a resolved value.
                val lookup = settings::currentValueOrDefault
                val metrics = state.metrics.value
                StyleResolver.resolve(items, sizeClass, currentState, selection, StyleContext(sourceId, values, lookup, metrics)) as StyleOverride
            }
            // A direction in the override is converted using the parent block's value. With no
            // direction, the default orientation is returned.
            7 -> state.styleOverride.value?.layout?.direction
                ?.let { OrientationMapping.toOrientation(it, state.parentBlock.value) }
                ?: state.defaults.orientation
            8 -> state.styleOverride.value?.content ?: state.defaults.content
            9 -> state.styleOverride.value?.layout?.arrangement ?: state.defaults.arrangement
            // Padding is resolved against the current insets and units whether it comes from the
            // override or from the defaults.
            10 -> PaddingResolver.resolve(
                state.styleOverride.value?.layout?.padding ?: state.defaults.padding,
                state.insets.value,
                state.units.value
            )
            // The spacing number, from the override or the default, is wrapped in a Length.
            11 -> Length(state.styleOverride.value?.layout?.spacing ?: state.defaults.spacing)
            12 -> state.styleOverride.value?.layout?.enabled ?: state.defaults.enabled
            // Kind 13, and any unmatched kind, resolves the current layout the same way.
            13 -> BlockResolvers.resolve(state.currentLayout())
            else -> BlockResolvers.resolve(state.currentLayout())
        }
    }
}
