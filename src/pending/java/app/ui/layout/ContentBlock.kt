/*
 * Holds the arguments of one of several composable calls and replays the chosen call when invoked
 * with a composer. Each constructor fixes kind and stores two payloads plus a flag, and invoke
 * casts the payloads back according to kind. Kinds 0 and 1 may emit a weighted slot, kinds 2, 3
 * and 5 forward to renderers, and kind 4 animates an overlay's visibility.
 */
package app.ui.layout

import app.animation.Transitions
import app.animation.Visibility
import app.compose.ComposableLambda
import app.compose.ComposableLambdas
import k1.Composer
import app.compose.Modifier
import app.compose.SlotHelpers
import app.format.FormatSpec
import app.layout.ArrangementType
import app.layout.HorizontalBlock
import app.layout.LayoutBlock
import app.layout.VerticalBlock
import app.session.OverlayHandler
import app.session.OverlayShown
import app.session.OverlayState
import app.util5.ConversationUtils
import app.ui.overlay.OverlayAnimations
import app.ui.overlay.OverlayContent
import app.ui.overlay.OverlayItem
import app.ui.overlay.OverlayViews

class ContentBlock : (Composer, Int) -> Unit {
    val kind: Int
    /**
     * Its type depends on kind: a block for 0 and 1, a FormatSpec for 2, a String for 3, an
     * OverlayState for 4 and an OverlayItem for 5.
     */
    val first: Any
    /**
     * Also keyed by kind: a content lambda for 0 and 1, a Modifier for 2, a FormatSpec for 3, an
     * OverlayHandler for 4 and the action callback for 5.
     */
    val second: Any
    val flag: Boolean

    constructor(state: OverlayState, handler: OverlayHandler, flag: Boolean) {
        kind = 4
        first = state
        second = handler
        this.flag = flag
    }

    constructor(text: String, format: FormatSpec, flag: Boolean, changed: Int) {
        kind = 3
        first = text
        second = format
        this.flag = flag
    }

    constructor(item: OverlayItem, flag: Boolean, onAction: () -> Unit, changed: Int) {
        kind = 5
        first = item
        this.flag = flag
        second = onAction
    }

    constructor(flag: Boolean, format: FormatSpec, modifier: Modifier, changed: Int) {
        kind = 2
        this.flag = flag
        first = format
        second = modifier
    }

    /**
     * This is the only constructor that takes kind from the caller. invoke casts first to
     * HorizontalBlock for kind 0 and to VerticalBlock for kind 1, so the block must match the kind
     * given.
     */
    constructor(flag: Boolean, block: LayoutBlock, content: ComposableLambda, kind: Int) {
        this.kind = kind
        this.flag = flag
        first = block
        second = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (this.flag) {
                    val arrangement = (this.first as HorizontalBlock).arrangement
                    // Only SPACE_AROUND and SPACE_EVENLY get the extra slot, invoked with weight
                    // 1.0f and flags 54. Other arrangements, or a false flag, emit nothing.
                    if (arrangement == ArrangementType.SPACE_AROUND || arrangement == ArrangementType.SPACE_EVENLY) {
                        (this.second as ComposableLambda).invoke(1.0f, composer, 54)
                    }
                }
            }
            1 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (this.flag) {
                    val arrangement = (this.first as VerticalBlock).arrangement
                    if (arrangement == ArrangementType.SPACE_AROUND || arrangement == ArrangementType.SPACE_EVENLY) {
                        (this.second as ComposableLambda).invoke(1.0f, composer, 54)
                    }
                }
            }
            2 -> {
                // A fixed SlotHelpers.updateChangedFlags(1) is passed as the renderer's flags
                // instead of the incoming changed value; kinds 3 and 5 do the same.
                ConversationUtils.renderPanel(this.flag, this.first as FormatSpec, this.second as Modifier, composer, SlotHelpers.updateChangedFlags(1))
            }
            3 -> {
                ConversationUtils.renderUppercaseLabel(this.first as String, this.second as FormatSpec, this.flag, composer, SlotHelpers.updateChangedFlags(1))
            }
            4 -> {
                val overlay = this.first as OverlayState
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content shows while the state is OverlayShown, and the enter and exit
                    // transitions use the same animation spec. The content lambda comes from
                    // ComposableLambdas.remember with a fixed key, wrapping an OverlayContent that
                    // holds the state, handler and flag.
                    Visibility.animated(
                        overlay is OverlayShown,
                        null,
                        Transitions.enter(OverlayAnimations.spec(), 2),
                        Transitions.exit(OverlayAnimations.spec(), 2),
                        null,
                        ComposableLambdas.remember(-2131421167, OverlayContent(overlay, this.second as OverlayHandler, this.flag), composer),
                        composer,
                        196608,
                        18
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 4 lands here, so it expects an OverlayItem and a callback,
                // as built by the kind 5 constructor.
                OverlayViews.render(this.first as OverlayItem, this.flag, this.second as () -> Unit, composer, SlotHelpers.updateChangedFlags(1))
            }
        }
    }
}
