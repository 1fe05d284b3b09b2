// Stand-in for Compose UI's node no-value update under the name node.NodeSetterBlock (AAR-only): runs the z2 one it wraps.
package node;

public final class NodeSetterBlock implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final kotlin.jvm.functions.Function2 target;

    public NodeSetterBlock(kotlin.jvm.functions.Function2 target) {
        this.target = target;
    }

    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        target.invoke(node, value);
        return kotlin.Unit.INSTANCE;
    }
}
