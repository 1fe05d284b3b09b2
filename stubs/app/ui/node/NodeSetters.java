// Stand-in for Compose UI's node constructor and setters under the name app.ui.node.NodeSetters (AAR-only): the same
// objects as z2.g_2 (node factory, measure policy, local map, key hash, node hook, modifier).
package app.ui.node;

public final class NodeSetters {
    public static final z2.f_2 nodeFactory = z2.g_2.b;
    public static final z2.e_2 setModifier = z2.g_2.d;
    public static final z2.e_2 setLocalMap = z2.g_2.e;
    public static final z2.e_2 setMeasurePolicy = z2.g_2.f;
    public static final z2.e_2 setKeyHash = z2.g_2.g;
    public static final z2.d_2 setNodeHook = z2.g_2.h;

    private NodeSetters() {
    }
}
