// Stand-in for Compose UI's node constructor and setters under the name app.nodes.NodeSetters (AAR-only): the z2.g_2
// ones under the spellings the code reads.
package app.nodes;

public final class NodeSetters {
    public static final z2.f_2 factory = z2.g_2.b;
    public static final z2.f_2 CONSTRUCTOR = factory;
    public static final z2.e_2 setMeasurePolicy = z2.g_2.f;
    public static final z2.e_2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final z2.e_2 setLocalMap = z2.g_2.e;
    public static final z2.e_2 SET_LOCALS = setLocalMap;
    public static final z2.e_2 setKeyHash = z2.g_2.g;
    public static final z2.e_2 SET_KEY_HASH = setKeyHash;
    public static final z2.d_2 keyHashInit = z2.g_2.h;
    public static final z2.e_2 setModifier = z2.g_2.d;
    public static final z2.e_2 SET_MODIFIER = setModifier;

    private NodeSetters() {
    }
}
