/*
 * A modifier node that forwards pointer input to a delegated pointer-input node running a gesture
 * loop. It reports the fixed default padding as pixel bounds and records whether its node state is
 * enabled.
 */
package ui.modifier;

import focus.DetachableNode;
import focus.NodeState;
import focus.PointerInputAware;

import functions.Function0;

import node.BaseModifierNode;
import node.BoundsDefaults;
import node.BoundsPacking;
import node.LayoutAware;
import node.NodeUtils;
import node.PaddingValues;

import pointer.EventPass;
import pointer.PointerEventData;
import pointer.PointerInputNode;
import pointer.PointerInputNodes;

import unit.PixelDensity;

public final class PaddedLayoutNode extends BaseModifierNode implements LayoutAware, DetachableNode, PointerInputAware {
  public Function0 callback;
  public final PointerInputNode delegate;
  public boolean inputActive;

  public PaddedLayoutNode(Function0 callback) {
    super();
    this.callback = callback;
    // Type 0 of PointerInputLambda runs a gesture loop over this node.
    PointerInputNode node = PointerInputNodes.create(new PointerInputLambda(this, 0));
    this.delegate(node);
    this.delegate = node;
  }

  @Override
  public long calculateSize() {
    PaddingValues padding = InputModifiers.defaultPadding;
    PixelDensity density = NodeUtils.requireLayoutNode(this).density;
    int none = BoundsDefaults.NONE;
    // Each padding side is converted to pixels with the layout node's density, and the four values
    // are packed into one long; the node must be attached to a layout.
    return BoundsPacking.pack(density.toPixels(padding.left), density.toPixels(padding.top), density.toPixels(padding.right), density.toPixels(padding.bottom));
  }

  @Override public void onDetach() {
    this.delegate.onDetach();
  }

  @Override
  public void onNodeStateChanged(NodeState state) {
    this.inputActive = state.isEnabled();
  }

  @Override
  public void onPointerEvent(PointerEventData pointerEvent, EventPass pass, long bounds) {
    // Events go straight to the delegate.
    this.delegate.onPointerEvent(pointerEvent, pass, bounds);
  }
}
