// Stand-in for Compose UI's node companion under the name nodes.ComposeLayoutNode (AAR-only): the node constructor
// (factory, constructor) and the z2.g_2 setters under the names the code uses (modifier, composition locals or
// context, measure policy, composite key hash; nodeUpdate, setKey and setRoot the update with no value).
package nodes;

public final class ComposeLayoutNode {
    public static final ComposeNodeFactory factory = new ComposeNodeFactory();
    public static final ComposeNodeFactory constructor = factory;
    public static final z2.e_2 setModifier = z2.g_2.d;
    public static final z2.e_2 setLocalMap = z2.g_2.e;
    public static final z2.e_2 setContext = z2.g_2.e;
    public static final z2.e_2 setCompositionContext = z2.g_2.e;
    public static final z2.e_2 setMeasurePolicy = z2.g_2.f;
    public static final z2.e_2 setKeyHash = z2.g_2.g;
    public static final z2.e_2 setCompositeKeyHash = z2.g_2.g;
    public static final z2.d_2 nodeUpdate = z2.g_2.h;
    public static final z2.d_2 setKey = z2.g_2.h;
    public static final z2.d_2 setRoot = z2.g_2.h;

    private ComposeLayoutNode() {
    }
}
