// Stand-in for Compose UI's DelegatingNode (AAR-only) under the name app.node.DelegatingModifierNode: a modifier node
// (attached while in a layout; parent the node above it, null at the top) that hands on to the nodes added as its
// delegates. Plain: nothing is laid out.
package app.node;

import java.util.ArrayList;
import java.util.List;

public abstract class DelegatingModifierNode implements node.ModifierNode {
    public boolean attached;
    public DelegatingModifierNode parent;
    public final List<Object> delegates = new ArrayList<>();

    public void addDelegate(Object node) {
        delegates.add(node);
    }
}
