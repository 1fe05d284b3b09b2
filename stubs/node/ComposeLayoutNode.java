// Stand-in for Compose UI's node companion under the name node.ComposeLayoutNode (AAR-only): the node constructor and
// setters under the spellings the code reads, each running the z2.g_2 one.
package node;

/**
 * Holds node factories, setters and blocks under several spellings, each alias pointing at a
 * shared object; Constructor and constructor are different factory types, and SetBlock and
 * keyHashBlock are separate objects built on the same z2.g_2.h.
 */
public final class ComposeLayoutNode {
    public static final NodeFactory Constructor = new NodeFactory();
    public static final ComposeNodeFactory constructor = new ComposeNodeFactory();
    public static final ComposeNodeFactory factory = constructor;
    public static final NodeFactory constructorFactory = Constructor;
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(z2.g_2.f);
    public static final NodeSetter setMeasurePolicy = SetMeasurePolicy;
    public static final NodeSetter measurePolicySetter = SetMeasurePolicy;
    public static final NodeSetter SetCompositionLocalMap = new NodeSetter(z2.g_2.e);
    public static final NodeSetter setLocals = SetCompositionLocalMap;
    public static final NodeSetter localMapSetter = SetCompositionLocalMap;
    public static final NodeSetter setLocalMap = SetCompositionLocalMap;
    public static final NodeSetter setCompositionLocals = SetCompositionLocalMap;
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter(z2.g_2.g);
    public static final NodeSetter setKeyHash = SetCompositeKeyHash;
    public static final NodeSetter keyHashSetter = SetCompositeKeyHash;
    public static final NodeSetter setCompositeKeyHash = SetCompositeKeyHash;
    public static final NodeBlock SetBlock = new NodeBlock(z2.g_2.h);
    public static final NodeSetterBlock keyHashBlock = new NodeSetterBlock(z2.g_2.h);
    public static final NodeBlock keyHashUpdater = SetBlock;
    public static final NodeBlock initBlock = SetBlock;
    public static final NodeSetterBlock keyHashCallback = keyHashBlock;
    public static final NodeSetter SetModifier = new NodeSetter(z2.g_2.d);
    public static final NodeSetter setModifier = SetModifier;
    public static final NodeSetter modifierSetter = SetModifier;

    private ComposeLayoutNode() {
    }
}
