// Stand-in for Compose UI's node constructor and setters under the name app.node.LayoutNodeOps (AAR-only): the z2.g_2
// ones (nodeAction the update that needs no value).
package app.node;

public final class LayoutNodeOps {
    public static final z2.f_2 nodeFactory = z2.g_2.b;
    public static final z2.e_2 setModifier = z2.g_2.d;
    public static final z2.e_2 setLocals = z2.g_2.e;
    public static final z2.e_2 setMeasurePolicy = z2.g_2.f;
    public static final z2.e_2 setCompositeKeyHash = z2.g_2.g;
    public static final z2.d_2 nodeAction = z2.g_2.h;

    private LayoutNodeOps() {
    }
}
