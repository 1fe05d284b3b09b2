// Stand-in for Compose UI's node-walk helpers under the name node.ScrollStateHelper (AAR-only): a node's layout node
// and coordinates, and the next node of a walk's stack.
package node;

import app.layout.NodeChain;

public final class ScrollStateHelper {
    private ScrollStateHelper() {
    }

    public static SemanticsNode semanticsNodeOf(ModifierNode node) {
        return ((NodeChain) node).layoutNode;
    }

    public static Coordinator coordinatorOf(ModifierNode node) {
        return ((NodeChain) node).coordinator;
    }

    /** The last node pushed, removed; null when the stack is absent or empty. */
    public static NodeChain popNode(collection.NodeList stack) {
        return stack == null ? null : stack.pop();
    }
}
