// Stand-in for Compose UI's node traversal (obfuscated name z2.l_2, AAR-only): D walks the nodes below a drag-and-drop
// node (its p chain, nearest first), handing each to the block until it says cancel; a skipped node's chain is left.
package z2;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static void D(d2.g_2 root, Function1<Object, Object> block) {
        d2.g_2 node = root.p;
        while (node != null) {
            Object action = block.invoke(node);
            if (action == d2_2.CancelTraversal || action == d2_2.SkipSubtreeAndContinueTraversal) {
                return;
            }
            node = node.p;
        }
    }
}
