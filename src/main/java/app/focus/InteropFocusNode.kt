/*
 * Defines a delegating focus node that owns a FocusTarget delegate. The delegate's focus callback
 * is a mode-0 FunctionReferenceAdapter bound to this node, so gaining focus pins the pinnable item
 * found by an ancestor visit and losing focus releases it. updateFocusCallback repeats the visit
 * and, only while focused, replaces the pinned item with the newly found one.
 */
package app.focus

import app.focus.core.FocusTarget
import app.node.DelegatingModifierNode
import app.node.NodeUtils
import app.node.ObserverNode
import app.node.ScopedNode
import app.pinning.PinnableItem
import app.platform.AncestorLambda

import kotlin.jvm.internal.Ref

class InteropFocusNode : DelegatingModifierNode(), ObserverNode, ScopedNode {

    val focusTargetDelegateHandle =
        FocusTarget(
            0,
            FunctionReferenceAdapter(
                arity = 2,
                receiver = this,
                owner = InteropFocusNode::class.java,
                name = "onFocusStateChange",
                signature = "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V",
                flags = 0,
                mode = 0,
            ),
            9,
        ).also {
            // The target joins this node's delegates during construction, before the node can be
            // attached.
            addDelegate(it)
        }

    var focusTargetDelegate: PinnableItem? = null

    override fun updateFocusCallback() {
        val delegate = Ref.ObjectRef<Any?>()
        NodeUtils.visitAncestors(
            this,
            AncestorLambda(
                3,
                delegate,
                this,
            ),
        )
        val newDelegate = delegate.element as PinnableItem?
        with(focusTargetDelegateHandle.focusState) {
            if (isFocused) {
                // The old pin is released before the new item is pinned. If the visit finds the
                // same item, it is released and pinned again. A null result leaves nothing pinned.
                focusTargetDelegate?.release()
                focusTargetDelegate = newDelegate?.apply { pin() }
            }
        }
    }
}
