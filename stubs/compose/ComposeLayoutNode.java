// Stand-in for Compose UI's node constructor and setters under the name compose.ComposeLayoutNode (AAR-only): the same
// objects as z2.g_2 (constructor, measure policy, composition locals as setContext, key hash, onAttach, modifier).
package compose;

public final class ComposeLayoutNode {
    public static final z2.f_2 constructor = z2.g_2.b;
    public static final z2.e_2 setModifier = z2.g_2.d;
    public static final z2.e_2 setContext = z2.g_2.e;
    public static final z2.e_2 setMeasurePolicy = z2.g_2.f;
    public static final z2.e_2 setKeyHash = z2.g_2.g;
    public static final z2.d_2 onAttach = z2.g_2.h;

    private ComposeLayoutNode() {
    }
}
