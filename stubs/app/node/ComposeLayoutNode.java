// Stand-in for Compose UI's node companion under the name app.node.ComposeLayoutNode (AAR-only): the node constructor
// and setters under the spellings the code reads, the z2.g_2 ones.
package app.node;

/**
 * Holds one node factory and the z2.g_2 setters as static fields, each reachable under three names
 * that share one object; the lowercase aliases read fields declared above them, so they must stay
 * below.
 */
public final class ComposeLayoutNode {
    public static final ComposeNodeFactory factory = new ComposeNodeFactory();
    public static final ComposeNodeFactory Constructor = factory;
    public static final z2.e_2 SetMeasurePolicy = z2.g_2.f;
    public static final z2.e_2 measurePolicySetter = SetMeasurePolicy;
    public static final z2.e_2 SetCompositionContext = z2.g_2.e;
    public static final z2.e_2 localsSetter = SetCompositionContext;
    public static final z2.e_2 SetKey = z2.g_2.g;
    public static final z2.e_2 keySetter = SetKey;
    public static final z2.d_2 ApplyBlock = z2.g_2.h;
    public static final z2.d_2 keyApplier = ApplyBlock;
    public static final z2.e_2 SetModifier = z2.g_2.d;
    public static final z2.e_2 modifierSetter = SetModifier;

    private ComposeLayoutNode() {
    }

    public static final ComposeNodeFactory constructor = factory;
    public static final z2.e_2 setMeasurePolicy = SetMeasurePolicy;
    public static final z2.e_2 setLocalMap = SetCompositionContext;
    public static final z2.e_2 setKeyHash = SetKey;
    public static final z2.d_2 applyKeyHash = ApplyBlock;
    public static final z2.e_2 setModifier = SetModifier;
}
