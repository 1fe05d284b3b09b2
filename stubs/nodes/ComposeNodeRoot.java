// Stand-in for Compose UI's ComposeUiNode under the name nodes.ComposeNodeRoot (AAR-only): its companion (Companion,
// companion), which holds the node constructor and setters (nodes.ComposeLayoutNode).
package nodes;

public final class ComposeNodeRoot {
    /** The companion: the constructor and setters are nodes.ComposeLayoutNode's. */
    public static final class Holder {
        private Holder() {
        }
    }

    public static final Holder Companion = new Holder();
    public static final Holder companion = Companion;

    private ComposeNodeRoot() {
    }
}
