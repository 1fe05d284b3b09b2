/*
 * Holds the arguments of one flow row call so that it can be run again later. Invoking the object
 * with a composer passes each stored field, in the constructor's order, back to
 * FlowLayouts.layoutFlowRow. This makes the object usable wherever a (Composer, Int) -> Unit block
 * is expected.
 */
package app.ui.layout

import app.compose.ComposableLambda
import k1.Composer
import app.compose.Modifier
import app.compose.SlotHelpers
import app.layout.HorizontalBlock
import app.layout.PaddingSpec
import app.ui.components.FlowLayouts

class SectionContent(
    val padding: PaddingSpec,
    val block: HorizontalBlock,
    val spacing: Float,
    val children: List<Any>,
    val enabled: Boolean,
    val modifier: Modifier,
    val content: ComposableLambda,
    changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Both kinds re-emit the same flow row from the captured fields, ignoring the incoming changed
     * value and passing fixed flags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The flags are the constant 1572865 passed through
                // SlotHelpers.updateChangedFlags, so each replay reports the same change state.
                FlowLayouts.layoutFlowRow(this.padding, this.block, this.spacing, this.children, this.enabled, this.modifier, this.content, composer, SlotHelpers.updateChangedFlags(1572865))
            }
            else -> {
                FlowLayouts.layoutFlowRow(this.padding, this.block, this.spacing, this.children, this.enabled, this.modifier, this.content, composer, SlotHelpers.updateChangedFlags(1572865))
            }
        }
    }
}
