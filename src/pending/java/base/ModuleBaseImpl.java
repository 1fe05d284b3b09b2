package base;

import app.layout.LayoutNode;

/**
 * Final LayoutNode subclass that declares no members of its own.
 */
public final class ModuleBaseImpl extends LayoutNode {
}
