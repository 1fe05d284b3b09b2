// Stand-in for Compose runtime's MutableVector of chain nodes under the name collection.NodeList (AAR-only): a stack.
package collection;

import app.layout.NodeChain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NodeList {
    private final List<NodeChain> items = new ArrayList<>();

    public NodeList(NodeChain[] initial) {
        for (NodeChain node : initial) {
            if (node != null) {
                items.add(node);
            }
        }
    }

    public void add(NodeChain node) {
        items.add(node);
    }

    public NodeChain pop() {
        return items.isEmpty() ? null : items.remove(items.size() - 1);
    }
}
