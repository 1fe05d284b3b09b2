// Stand-in for Compose UI's ComposeUiNode under the name node.ComposeNodeRoot (AAR-only): its companion, which holds
// the node factory and setters (node.ComposeLayoutNode here).
package node;

public final class ComposeNodeRoot {
    public static final ComposeNodeRoot Companion = new ComposeNodeRoot();

    private ComposeNodeRoot() {
    }
}
