// Stand-in for Compose UI's node helpers (AAR-only) under the name app.node.NodeUtils: visitAncestors hands each node
// above the given one to the block, nearest first, until the block answers false; invalidateKey and invalidateNode
// ask for a node to be redrawn or re-read (plain: nothing is laid out, so they only count the requests).
package app.node;

import kotlin.jvm.functions.Function1;

public final class NodeUtils {
    public static int invalidations;

    private NodeUtils() {
    }

    public static void visitAncestors(DelegatingModifierNode node, Function1 block) {
        for (DelegatingModifierNode at = node.parent; at != null; at = at.parent) {
            if (Boolean.FALSE.equals(block.invoke(at))) {
                return;
            }
        }
    }

    public static void invalidateKey(DelegatingModifierNode node, Object key) {
        invalidations++;
    }

    public static void invalidateNode(DelegatingModifierNode node) {
        invalidations++;
    }
}
