// Stand-in for Compose foundation's bring-into-view call (obfuscated name vl.n_2, AAR-only): b asks for a node to be
// shown (rect null: all of it); plain, nothing scrolls, the request is counted on the node.
package vl;

public final class n_2 {
    private n_2() {
    }

    public static Object b(d0.i0_2 node, Object rect, Object continuation) {
        node.requests++;
        return kotlin.Unit.INSTANCE;
    }
}
