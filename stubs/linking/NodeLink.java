// Stand-in for Compose UI's NodeChain of a layout node under the name linking.NodeLink (AAR-only): its head node
// (chainNode) and its outer coordinator.
package linking;

public class NodeLink {
    public Object chainNode;
    public Object coordinator;
}
