// Stand-in for Compose UI's node constructor under the name nodes.ComposeNodeFactory (AAR-only): makes a new layout
// node (z2.g_2's constructor).
package nodes;

public final class ComposeNodeFactory implements kotlin.jvm.functions.Function0<androidx.compose.ui.node.LayoutNode> {
    @Override
    public androidx.compose.ui.node.LayoutNode invoke() {
        return z2.g_2.b.invoke();
    }
}
