// Stand-in for Compose UI's NodeCoordinator as a chain node under the name node.NodeCoordinator (AAR-only).
package node;

public class NodeCoordinator extends app.layout.NodeChain {
}
