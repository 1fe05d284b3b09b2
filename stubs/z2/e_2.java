// Stand-in for Compose UI's node property setters (obfuscated name z2.e_2, AAR-only): kind 0 modifier, 1 composition
// locals, 2 measure policy, 3 composite key hash.
package z2;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2<Object, Object, kotlin.Unit> {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        // Other nodes are skipped here; Compose's own setters, typed on its node interface, would
        // fail casting them.
        if (node instanceof LayoutNode) {
            LayoutNode layoutNode = (LayoutNode) node;
            switch (a) {
                case 0:
                    layoutNode.modifier = value;
                    break;
                case 1:
                    layoutNode.compositionLocalMap = value;
                    break;
                case 2:
                    layoutNode.measurePolicy = value;
                    break;
                default:
                    layoutNode.compositeKeyHash = value;
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
