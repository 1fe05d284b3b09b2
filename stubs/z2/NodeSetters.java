// Stand-in for Compose UI's node constructor and setters under the name z2.NodeSetters (AAR-only): the z2.g_2 ones
// (applyKeyHash is the update with no value).
package z2;

public final class NodeSetters {
    public static final f_2 constructor = g_2.b;
    public static final e_2 setModifier = g_2.d;
    public static final e_2 setLocals = g_2.e;
    public static final e_2 setMeasurePolicy = g_2.f;
    public static final e_2 setKeyHash = g_2.g;
    public static final d_2 applyKeyHash = g_2.h;

    private NodeSetters() {
    }
}
