// Stand-in for Compose UI's Modifier.Node under the name app.layout.NodeChain (AAR-only): chain is the node itself (its
// own node), attached whether it is in a layout, parent and child its neighbours in the chain, aggregateMask the kinds
// found in it and below it, layoutNode the layout node holding it and coordinator that node's coordinates.
package app.layout;

public class NodeChain extends ui.ChainNode implements node.ModifierNode {
    public NodeChain chain = this;
    public boolean attached;
    public NodeChain parent;
    public NodeChain child;
    public int aggregateMask;
    public node.SemanticsNode layoutNode;
    public node.Coordinator coordinator;
}
