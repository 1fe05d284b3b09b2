// Stand-in for Compose UI's LayoutNode as the chain walk sees it under the name node.SemanticsNode (AAR-only): its
// link to its node chain and its parent layout node (null at the root).
package node;

public class SemanticsNode {
    public linking.NodeLink link;
    public SemanticsNode parent;

    public SemanticsNode parent() {
        return parent;
    }
}
