/*
 * Layout node found in traversal by ServiceConnectionListener.TRAVERSE_KEY, the key createScope
 * walks, and holding a menu position provider.
 */
package app.contextmenu;

import app.layout.LayoutNode;

import app.misc.SwitchLambda;

import nodes.ModifierScope;

public final class ContextMenuNode extends LayoutNode implements ModifierScope {
    public SwitchLambda menuPositionProvider;

    @Override
    public final Object getTraverseKey() {
        return ServiceConnectionListener.TRAVERSE_KEY;
    }
}
