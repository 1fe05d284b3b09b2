// Stand-in for Compose UI's CompositionLocalConsumerModifierNode (AAR-only) under the name app.node.ScopedNode: a node
// that reads composition locals.
package app.node;

public interface ScopedNode {
}
