/*
 * Composes a single layout node whose measure policy comes from an arrangement and a weight, with
 * children supplied by a content lambda. Render folds per-parameter change bits into dirty and
 * skips the group when nothing changed. Otherwise it remembers the policy, creates or reuses the
 * node, and pushes the policy, composition locals, key hash and modifier before emitting the
 * content. The finished restart group gets a RenderRestart, so the call can be replayed with the
 * same arguments.
 */
package app.ui.layout

import app.compose.ComposableLambda
import k1.Composer
import app.compose.EmptySlot
import app.compose.Modifier
import app.compose.ModifierMaterializer
import app.compose.SlotHelpers
import app.compose.content.NodeContent
import app.compose.node.NodeUpdates
import app.compose.node.UiNodeProperties
import app.compose4.ComposeUiMeasurePolicy

object ContainerLayout {
    fun Render(
        arrangement: ArrangementUtils,
        weight: Float,
        modifier: Modifier,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1432616784)
        // Collect per-parameter change bits on top of the caller's flags
        var dirty = changed
        // Each parameter owns a slot: arrangement 0xe, weight 0x70, modifier 0x380 and content
        // 0x1c00. Within a slot, the lower bit means unchanged and the next means changed; for
        // example, weight adds 16 when unchanged and 32 when changed. Bit 8 makes arrangement use
        // an instance comparison.
        if ((changed and 6) == 0) {
            val arrangementChanged =
                if ((changed and 8) == 0) composer.changed(arrangement) else composer.changedInstance(arrangement)
            dirty = (if (arrangementChanged) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(weight)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
        }
        // 0x493 equals 1170 only when arrangement, weight, modifier and content each carry their
        // unchanged bit (2, 16, 128, 1024) and bit 0x1 is clear.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(405017110)
            // Reuse the remembered measure policy unless arrangement or weight changed
            val arrangementInvalid =
                (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(arrangement))
            val invalid = arrangementInvalid or ((dirty and 0x70) == 32)
            var cached = composer.rememberedValue()
            // EmptySlot.Value means nothing has been remembered yet, so a policy is also built on
            // first composition.
            if (invalid || cached === EmptySlot.Value) {
                cached = BoxMeasurePolicy(arrangement, weight)
                composer.updateRememberedValue(cached)
            }
            val measurePolicy = cached as ComposeUiMeasurePolicy
            composer.end(false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            val factory = UiNodeProperties.constructor
            // Only the content slot survives the later unpacking, because emit receives (dirty shr
            // 9) and 0xe. An unchanged content with 1024 in dirty therefore passes 2.
            val contentChanged = ((((dirty shr 3) and 0x70) or ((dirty shr 9) and 0xe)) shl 6) and 0x380 or 6
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            SlotHelpers.setNodeValue(UiNodeProperties.setMeasurePolicy, measurePolicy, composer)
            SlotHelpers.setNodeValue(UiNodeProperties.setCompositionLocals, localMap, composer)
            val setKeyHash = UiNodeProperties.setCompositeKeyHash
            // The key hash is pushed only when inserting or when the remembered value differs from
            // the current hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            SlotHelpers.setNodeValue(UiNodeProperties.setModifier, materialized, composer)
            NodeContent.emit((contentChanged shr 6) and 0xe, composer, content, true)
        }
        val finishedGroup = composer.endRestartGroup()
        if (finishedGroup != null) {
            finishedGroup.block = RenderRestart(this, arrangement, weight, modifier, content, changed)
        }
    }
}
