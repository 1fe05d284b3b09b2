// Stand-in for Compose UI's ObserverModifierNode (AAR-only) under the name app.node.ObserverNode: told when a value it
// read changed.
package app.node;

public interface ObserverNode {
    void updateFocusCallback();
}
