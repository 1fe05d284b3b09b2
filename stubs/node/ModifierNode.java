// Stand-in for Compose UI's Modifier.Node as a type under the name node.ModifierNode (AAR-only); app.layout.NodeChain is
// the node class.
package node;

public interface ModifierNode {
}
