/*
 * Draws a drop-down menu and its rows on the Compose runtime, and computes where the menu's open
 * and close animation pivots. DropDownMenu drives a transition from expandedState to animate scale
 * and alpha. It feeds them, with transformOriginState, into a remembered graphics-layer block,
 * then draws the body inside a surface. DropDownMenuSurface emits one row node with a ripple, size
 * limits, padding and label-large typography. Both methods compute dirty bits, skip their body
 * when nothing changed, and register a restart block so the runtime can recompose them on their
 * own. calculateTransformOrigin turns the anchor and menu rectangles into the pivot fractions.
 */
package app.ui4

import androidx.compose.foundation.b_2
import animation.MutableTransitionState
import animation.Transitions
import u1.ComposableLambda
import composition.ComposableLambdas
import app.sntp.ColorFactory
import graphics.Shape
import helpers.CompositeKeyHashes
import layers.GraphicsLayerBlock
import layout.Arrangements
import layout.PaddingValues
import layout.Paddings
import layout.RowPolicies
import layout.Sizes
import node.NodeSetters
import platform.InspectionLocals
import restart.DropDownMenuItemRestart
import runtime.Composer
import runtime.SlotConstants
import runtime.TransformOriginState
import runtime.Updater
import scroll.ScrollState
import tokens.MotionSchemeKeyTokens
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import ui.Modifier
import unit.Rect2

object DropDownMenuDefaults {
    @JvmField val ItemHeight = 48f
    @JvmField val ItemPadding = 8f
    @JvmField val MenuWidth = 112f
    @JvmField val MaxMenuHeight = 280f
    @JvmField val ContentPadding = 12f
    /**
     * Equal to ItemHeight (48) and passed to sizeIn as the row's height limit in
     * DropDownMenuSurface.
     */
    @JvmField val MinHeight = ItemHeight

    @JvmStatic
    fun DropDownMenu(
        modifier: Modifier,
        expandedState: MutableTransitionState,
        transformOriginState: TransformOriginState,
        scrollState: ScrollState,
        shape: Shape,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        // The fixed key identifies this group; endRestartGroup closes it on both branches below.
        composer.startRestartGroup(848986741)
        // Each pair of bits records whether the matching argument changed since the last composition.
        val dirty = changed or
            (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changed(expandedState)) 32 else 16) or
            (if (composer.changed(transformOriginState)) 256 else 128) or
            (if (composer.changed(scrollState)) 2048 else 1024) or
            (if (composer.changed(shape)) 16384 else 8192) or
            (if (composer.changed(containerColor)) 131072 else 65536) or
            (if (composer.changed(tonalElevation)) 1048576 else 524288) or
            (if (composer.changed(shadowElevation)) 8388608 else 4194304) or
            (if (composer.changed(null)) 67108864 else 33554432) or
            (if (composer.changedInstance(content)) 536870912 else 268435456)
        // When every argument is unchanged, each slot holds its lower value: 2, 16, 128, and so on
        // up to 268435456. Those sum to 306783378, so the masked dirty bits equal it and the body
        // may be skipped, unless bit 0 forces execution.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            // Shifting dirty right by 3 moves expandedState's slot into the first slot of the
            // callee; for example, changed 32 becomes 4. The 0x30 fills the slot for the fixed
            // label.
            val transition = Transitions.rememberTransition(
                expandedState, "DropDownMenu", composer, ((dirty shr 3) and 0xe) or 0x30
            )
            val scaleSpec = MotionSchemes.value(MotionSchemeKeyTokens.FastSpatial, composer)
            val alphaSpec = MotionSchemes.value(MotionSchemeKeyTokens.FastEffects, composer)
            val converter = Transitions.floatConverter
            val transitionState = transition.transitionState
            val targetState = transition.targetState

            // Scale runs from 0.8 when collapsed to 1.0 when expanded. The start comes from the
            // transition's current state and the end from its target state. Each mapping sits in a
            // replace group that is closed at once.
            val isExpanded = transitionState.currentState() as Boolean
            composer.startReplaceGroup(143964305)
            val initialScale = if (isExpanded) 1.0f else 0.8f
            composer.end(false)
            val isTargetExpanded = targetState.value as Boolean
            composer.startReplaceGroup(143964305)
            val targetScale = if (isTargetExpanded) 1.0f else 0.8f
            composer.end(false)
            transition.segment()
            composer.startReplaceGroup(-745957716)
            composer.end(false)
            // Animates scale between the two values with the FastSpatial motion spec and the float
            // converter.
            val scale = Transitions.createTransitionAnimation(
                transition, initialScale, targetScale, scaleSpec, converter, composer, 0
            )

            // Alpha uses the same pattern, going from 0 when collapsed to 1 when expanded, with
            // the FastEffects spec.
            val isExpandedNow = transition.transitionState.currentState() as Boolean
            composer.startReplaceGroup(892761509)
            val initialAlpha = if (isExpandedNow) 1.0f else 0.0f
            composer.end(false)
            val isTargetExpandedNow = targetState.value as Boolean
            composer.startReplaceGroup(892761509)
            val targetAlpha = if (!isTargetExpandedNow) 0.0f else 1.0f
            composer.end(false)
            transition.segment()
            composer.startReplaceGroup(2839488)
            composer.end(false)
            val alpha = Transitions.createTransitionAnimation(
                transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 0
            )

            val isInspecting = composer.consume(InspectionLocals.localInspectionMode) as Boolean
            // Rebuilds the layer block when inspection mode, the scale or alpha animation, or the
            // flagged expandedState (32) or transformOriginState (256) bits change. Otherwise the
            // remembered block is reused across recompositions.
            val invalid = composer.changed(isInspecting) or composer.changed(scale) or
                ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or composer.changed(alpha)
            var block = composer.rememberedValue()
            // SlotConstants.empty means nothing has been remembered yet, as on first composition.
            if (invalid || block === SlotConstants.empty) {
                val layerBlock = GraphicsLayerBlock(1, expandedState, transformOriginState, scale, alpha, isInspecting)
                composer.updateRememberedValue(layerBlock)
                block = layerBlock
            }
            // The layer is applied to a fresh modifier chain. The caller's modifier goes into the
            // body lambda instead, so scale and alpha wrap the whole surface.
            val layerModifier = ColorFactory.graphicsLayer(BaseModifier.instance, block as (Any?) -> Unit)
            val menuContent = ComposableLambdas.rememberComposableLambda(
                -1463404422, DropDownMenuBody(modifier, scrollState, content), composer
            )
            val shifted9 = dirty shr 9
            val shifted6 = dirty shr 6
            // Moves dirty slots into the surface's slots. Shape and container colour shift right
            // by 9; for example, a changed shape's 16384 becomes 32. The elevations and the null
            // border shift right by 6, and 0xc00000 fills the content slot for the remembered
            // lambda.
            Surfaces.surface(
                layerModifier, shape, containerColor, 0L, tonalElevation, shadowElevation, null, menuContent, composer,
                (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
                8
            )
        } else {
            // Nothing changed, so the previous output in this group is kept.
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Lets the runtime re-invoke this method alone with the same arguments and the
            // caller's original changed bits.
            scope.block = DropDownMenuRestart(
                modifier, expandedState, transformOriginState, scrollState, shape, containerColor,
                tonalElevation, shadowElevation, content, changed
            )
        }
    }

    /**
     * Unlike DropDownMenu, this method checks each argument only when the caller left its slot in
     * changed at zero. Slots already filled by the caller are kept, so a parent that knows an
     * argument is unchanged spares the comparison. Slots 3, 4 and 8 hold no parameter and are
     * compared against null.
     */
    @JvmStatic
    fun DropDownMenuSurface(
        text: ComposableLambda,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        colors: MenuItemColors,
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1325192924)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(contentPadding)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
        }
        // Nine slots here, so the all-unchanged pattern stops at 33554432 and sums to 38347922.
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            // Wraps the caller's modifier with the ripple, enabled flag and onClick, then applies
            // full width and the sizeIn limits. contentPadding comes last, so the padding sits
            // inside those limits.
            val rowModifier = Paddings.padding(
                Sizes.sizeIn(
                    Sizes.fillMaxWidth(
                        b_2.b(modifier, null, Ripples.ripple(0.0f, 6, true), enabled, null, onClick, 24),
                        1.0f
                    ),
                    MenuWidth, MinHeight, MaxMenuHeight, 0.0f, 8
                ),
                contentPadding
            )
            val verticalAlignment = Alignments.centerVertically
            // Lays the row's children out from the start edge, centred vertically.
            val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(rowModifier, composer)
            val factory = NodeSetters.nodeFactory
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. The setters that follow then bring its policy, locals, key hash and
            // modifier up to date.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.setMeasurePolicy, measurePolicy, composer)
            Updater.set(NodeSetters.setResolvedCompositionLocals, localMap, composer)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is rewritten only for a new node or when it differs from the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(NodeSetters.setModifier, materialized, composer)
            // Provides the typography's labelLarge style around the row content built from colors,
            // enabled and text.
            TextStyles.provideTextStyle(
                (composer.consume(TypographyLocals.localTypography) as Typography).labelLarge,
                ComposableLambdas.rememberComposableLambda(865999929, MenuItemRowContent(colors, enabled, text), composer),
                composer,
                48
            )
            // Closes the node group opened by startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Registers the same restart mechanism as DropDownMenu, capturing this row's
            // arguments.
            scope.block = DropDownMenuItemRestart(text, onClick, modifier, enabled, colors, contentPadding, changed)
        }
    }

    // Pivot of the menu at the centre of its overlap with the anchor, as fractions of the menu size.
    @JvmStatic
    fun calculateTransformOrigin(
        anchorBounds: Rect2,
        menuBounds: Rect2
    ): Long {
        val menuLeft = menuBounds.left
        val menuBottom = menuBounds.bottom
        val menuTop = menuBounds.top
        var pivotX: Float
        // Stays 1 (bottom edge) when the menu lies wholly above the anchor.
        var pivotY = 1.0F
        // If the menu starts at or right of the anchor's right edge, the pivot is 0 (left edge).
        // If it ends at or left of the anchor's left edge, the pivot is 1. Otherwise it is the
        // overlap's centre. Example: anchor 100..200, menu 150..350 (width 200); overlap 150..200
        // halves to 175, minus 150 is 25, divided by 200 gives 0.125.
        if (menuLeft < anchorBounds.right) {
            if (menuBounds.right <= anchorBounds.left) {
                pivotX = 1.0F
            } else if (menuBounds.width() != 0) {
                val overlapLeft = maxOf(anchorBounds.left, menuLeft)
                // The halving is integer division, so an odd sum truncates; for example, (201 +
                // 150) / 2 gives 175.
                pivotX = ((minOf(anchorBounds.right, menuBounds.right) + overlapLeft) / 2 - menuLeft).toFloat() /
                    menuBounds.width()
            } else {
                pivotX = 0.0F
            }
        } else {
            pivotX = 0.0F
        }

        if (menuTop < anchorBounds.bottom) {
            // Example: anchor top 0, bottom 50; menu 40..240 (height 200). The overlap 40..50
            // centres at 45, minus 40 is 5, giving 0.025.
            if (menuBottom > anchorBounds.top) {
                pivotY = if (menuBounds.height() != 0) {
                    val overlapTop = maxOf(anchorBounds.top, menuTop)
                    ((minOf(anchorBounds.bottom, menuBottom) + overlapTop) / 2 - menuTop).toFloat() / menuBounds.height()
                } else {
                    0.0F
                }
            }
        } else {
            // A menu starting at or below the anchor's bottom pivots on its top edge.
            pivotY = 0.0F
        }

        // Packs the two fractions into a single Long.
        return ColorFactory.transformOrigin(pivotX, pivotY)
    }
}
