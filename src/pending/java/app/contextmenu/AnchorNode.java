/*
 * Modifier node that publishes the latest anchor layout into an observable state holder, which
 * starts as null and uses the default mutation policy. It also delegates pointer input to a node
 * made from a PointerInputLambda. ContextMenuState reads anchorState and treats null as an anchor
 * that has not been placed yet.
 */
package app.contextmenu;

import anchor.AnchorSource;

import nodes.AnchorLayoutAware;

import nodes.AnchorLayoutInfo;

import nodes.ModifierNodeBase;

import nodes.PointerModifierNode;

import pointer.PointerInputFactory;

import runtime.MutationPolicy;

import runtime.ScrollPosition;

import ui.modifier.PointerInputLambda;

public final class AnchorNode extends ModifierNodeBase implements PointerModifierNode, AnchorLayoutAware {
    public final ScrollPosition anchorState;
    public AnchorSource surveyState;

    public AnchorNode(AnchorSource anchorSource) {
        this.surveyState = anchorSource;
        this.anchorState = new ScrollPosition(null, MutationPolicy.DEFAULT_POLICY);
        delegate(PointerInputFactory.create(new PointerInputLambda(this, 8)));
    }

    @Override
    public final void setAnchorLayout(AnchorLayoutInfo anchorLayoutInfo) {
        this.anchorState.setValue(anchorLayoutInfo);
    }
}
