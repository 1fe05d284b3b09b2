// Stand-in for Compose UI's node constructor and setters under the name nodes.NodeSetters (AAR-only): the z2.g_2 ones.
package nodes;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final z2.e_2 SET_MEASURE_POLICY = z2.g_2.f;
    public static final z2.e_2 SET_LOCALS = z2.g_2.e;
    public static final z2.e_2 SET_KEY_HASH = z2.g_2.g;
    public static final z2.d_2 INIT_KEY_HASH = z2.g_2.h;
    public static final z2.e_2 SET_MODIFIER = z2.g_2.d;

    private NodeSetters() {
    }
}
