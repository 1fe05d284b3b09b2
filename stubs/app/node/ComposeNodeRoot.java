// Stand-in for Compose UI's ComposeUiNode companion under the name app.node.ComposeNodeRoot (AAR-only): companion the
// companion object (its node constructor and setters are ComposeLayoutNode's).
package app.node;

public final class ComposeNodeRoot {
    public static final ComposeNodeRoot companion = new ComposeNodeRoot();

    private ComposeNodeRoot() {
    }
}
