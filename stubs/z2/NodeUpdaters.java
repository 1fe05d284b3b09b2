// Stand-in for Compose UI's node constructor and setters under the name z2.NodeUpdaters (AAR-only): the z2.g_2 ones.
package z2;

public final class NodeUpdaters {
    public static final f_2 Constructor = g_2.b;
    public static final e_2 SetModifier = g_2.d;
    public static final e_2 SetLocalMap = g_2.e;
    public static final e_2 SetMeasurePolicy = g_2.f;
    public static final e_2 SetKeyHash = g_2.g;

    private NodeUpdaters() {
    }
}
