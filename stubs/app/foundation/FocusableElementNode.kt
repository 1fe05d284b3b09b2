// Stand-in for Compose foundation's FocusableNode (AAR-only) under the name app.foundation.FocusableElementNode: what
// its focus changes read and write (the change callback, the scope its coroutines run in, the pinned item, the layout
// coordinator, the interaction source and the focus interaction it holds). emit hands an interaction to the source.
package app.foundation

import app.interaction.FocusGained
import app.node.DelegatingModifierNode
import app.pinning.PinnableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

open class FocusableElementNode(
    @JvmField var interactionSource: MutableSharedFlow<Any>?,
    @JvmField var onFocusChange: ((Boolean) -> Unit)?,
    @JvmField val scope: CoroutineScope,
) : DelegatingModifierNode() {
    // The layout coordinator; tailNode is the last node of its chain.
    class Coordinator(@JvmField val tailNode: DelegatingModifierNode)

    @JvmField var pinnedItem: PinnableItem? = null
    @JvmField var coordinator: Coordinator? = null
    @JvmField var focusInteraction: FocusGained? = null

    fun emit(source: MutableSharedFlow<Any>, interaction: Any) {
        source.tryEmit(interaction)
    }
}
