/*
 * Pointer modifier node that holds only a mutable positionState action lambda.
 */
package app.contextmenu;

import app.compose.ActionLambda;

import nodes.ModifierNodeBase;

import nodes.PointerModifierNode;

public final class NodeHolder extends ModifierNodeBase implements PointerModifierNode {
    public ActionLambda positionState;
}
