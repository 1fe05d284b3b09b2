/*
 * Derives display properties of an image component from ImageComponentState. Many branches read
 * the active override and fall back to the component's own value when the override or its field is
 * null. The layout branches combine the height and width size types into an aspect ratio or null,
 * and report unexpected types to ErrorReporter. Other branches resolve the size, the condition
 * overrides, the locale-specific sources, the alignment offset and the brush style from the
 * state's holders and providers.
 */
package app.styles

import app.conditions.ConditionContext
import app.errors.ErrorReporter
import app.layout.Fill
import app.layout.Fit
import app.layout.Fixed
import app.layout.ItemLayout
import app.locale.LocaleId
import app.purchases.hybrid.AspectRatio
import app.sntp.ColorFactory
import app.util3.LocaleUtils
import app.util5.AbstractEventHandler
import app.util5.ComposeJsonHelper
import app.util5.JsonUtils2
import app.util5.PurchaseInfo
import app.util5.UiUtils
import presentation.ComponentViewState
import presentation.ScreenCondition

// Computes one derived property of an image component, chosen by index.
class PropertyComputer(
    val context: ImageComponentState,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val state = this.context
        return when (this.index) {
            0 -> {
                val computedHeight = state.aspectRatio
                val currentLayout = state.size.value
                val container = currentLayout.height
                val item = currentLayout.width
                
                // With Fill height, Fill or Fit width keeps the stored ratio with flag true. Fit
                // height with Fill width keeps it with flag false. Fixed by Fixed gives width over
                // height; for example, width 300 and height 150 give 2.0.
                if (container is Fill) {
                    if (item is Fill) {
                        AspectRatio(computedHeight.value, true)
                    } else if (item is Fit) {
                        AspectRatio(computedHeight.value, true)
                    } else if (item is Fixed) {
                        null
                    } else {
                        // Size types outside Fill, Fit and Fixed are reported and still produce
                        // null.
                        ErrorReporter.report()
                        null
                    }
                } else if (container is Fit) {
                    if (item is Fill) {
                        AspectRatio(computedHeight.value, false)
                    } else if (item is Fit || item is Fixed) {
                        null
                    } else {
                        ErrorReporter.report()
                        null
                    }
                } else if (container is Fixed) {
                    if (item is Fill || item is Fit) {
                        null
                    } else if (item is Fixed) {
                        // Float division means a zero fixed height gives Infinity or NaN instead
                        // of throwing.
                        AspectRatio(
                            item.value.toFloat() / container.value.toFloat(),
                            true
                        )
                    } else {
                        ErrorReporter.report()
                        null
                    }
                } else {
                    ErrorReporter.report()
                    null
                }
            }

            1 -> {
                val properties = state.activeOverride.value
                // An override border wins over the component's border, which is used only when the
                // override or its border is null.
                properties?.border ?: state.component.border
            }

            2 -> {
                val properties = state.activeOverride.value
                // The override's fitMode is converted only when it is present, and otherwise the
                // component's contentScale is used.
                properties?.partial?.fitMode?.let { UiUtils.toContentScale(it) }
                    ?: state.component.contentScale
            }

            3 -> {
                val opacityDef = state.imageInfo.value
                // This is the loaded image's intrinsic ratio: an image 1200 wide and 800 high
                // gives 1.5.
                opacityDef.width.toFloat() / 
                opacityDef.height.toFloat()
            }

            15 -> {
                val properties = state.activeOverride.value
                properties?.partial?.visible ?: state.component.visible
            }

            11 -> {
                val properties = state.activeOverride.value
                properties?.partial?.brushStyle?.let { PurchaseInfo.toBrushStyle(it) } ?: state.component.brushStyle
            }

            4 -> {
                val activeBrush = state.useAlternate.value
                val textContext = state.currentSources
                // When the alternate source is requested but null, the primary source is used.
                if (activeBrush) {
                    textContext.value.alternate ?: textContext.value.primary
                } else {
                    textContext.value.primary
                }
            }

            5 -> {
                val properties = state.activeOverride.value
                properties?.partial?.margin?.let { ComposeJsonHelper.toPadding(it, false) }
                    ?: state.component.margin
            }

            8 -> {
                val properties = state.activeOverride.value
                properties?.partial?.padding?.let { ComposeJsonHelper.toPadding(it, false) }
                    ?: state.component.padding
            }

            10 -> {
                val properties = state.activeOverride.value
                properties?.shadow ?: state.component.shadow
            }

            6 -> {
                // Unlike index 0, this reads adjustedSize and gives a ratio only for Fixed height
                // with Fixed width.
                val value = state.adjustedSize.value
                val container = value.height
                if (container is Fixed) {
                    val item = value.width
                    if (item is Fill || item is Fit) {
                        null
                    } else if (item is Fixed) {
                        AspectRatio(
                            item.value.toFloat() / container.value.toFloat(),
                            true
                        )
                    } else {
                        ErrorReporter.report()
                        null
                    }
                } else {
                    // Fill or Fit height gives null silently, while any other type is reported
                    // first.
                    if (container !is Fill && container !is Fit) {
                        ErrorReporter.report()
                    }
                    null
                }
            }

            7 -> {
                val properties = state.activeOverride.value
                properties?.overlay ?: state.component.overlay
            }
            
            12 -> {
                val properties = state.activeOverride.value
                val originalDef = properties?.partial?.size ?: state.component.size
                val opacityDef = state.imageInfo.value
                val density = state.density.value
                
                // Both axes use the same resolver with the arguments swapped, so each axis is
                // computed from its own definition, the other axis, the image's matching
                // dimensions and the current density.
                val padding1 = ImageComponentState.resolveDimension(originalDef.width, originalDef.height, opacityDef.width, opacityDef.height, density)
                val padding2 = ImageComponentState.resolveDimension(originalDef.height, originalDef.width, opacityDef.height, opacityDef.width, density)
                
                ItemLayout(padding1, padding2)
            }
            
            9 -> {
                val defaultIcon = state.windowSize.value
                val style = ScreenCondition.from(defaultIcon)
                
                // The selection state is read each time this branch runs, so the result follows
                // the component's current selection.
                val itemState = if (state.componentState.isSelected()) ComponentViewState.SELECTED else ComponentViewState.DEFAULT
                
                val brandPalette = state.component.overrides
                val currentOffer = state.componentState.currentOffer()
                
                // These providers are invoked on every evaluation, so the condition context
                // reflects the current package and variables.
                val info = state.selectedPackageProvider.invoke()
                val pkg = info?.rcPackage?.identifier
                val payload = state.variablesProvider.invoke()
                val variables = state.customVariablesProvider.invoke()
                val context = state.bounds.value
                
                // The component's override list is checked against the screen condition, the
                // current offer, the view state and the built context.
                AbstractEventHandler.evaluateConditions(
                    brandPalette, 
                    style, 
                    currentOffer, 
                    itemState, 
                    ConditionContext(pkg, payload, variables::currentValueOrDefault, context)
                )
            }

            13 -> {
                JsonUtils2.offsetByPadding(
                    state.size.value, 
                    state.alignment.value, 
                    state.densityHolder.value
                )
            }

            14 -> {
                // The override's sources are tried first. If they exist but lack this tag, their
                // own fallback is used, and the component's sources are reached only when that
                // lookup gives null or there is no override.
                val locale = LocaleUtils.toTagString(state.localeProvider.invoke())
                val properties = state.activeOverride.value
                properties?.sources?.let { defs ->
                    defs.getOrDefault(LocaleId(locale), defs.fallback.value)
                } ?: state.component.sources.let { defs ->
                    defs.getOrDefault(LocaleId(locale), defs.fallback.value)
                }
            }
            
            else -> {
                // Every index not listed above, such as 16 or a negative value, gives the resolved
                // brush style or the default style.
                state.resolvedBrushStyle.value ?: ColorFactory.defaultStyle
            }
        }
    }
}
