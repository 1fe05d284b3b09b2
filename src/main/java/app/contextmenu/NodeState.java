/*
 * Lifecycle of the node a NodeStateHolder points at; ContextMenuModifierNode sets Attached on
 * attach and Detached on detach.
 */
package app.contextmenu;

public enum NodeState {
    Uninitialized,
    Detached,
    Attached
}
