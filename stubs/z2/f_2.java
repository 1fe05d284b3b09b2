// Stand-in for Compose UI's node constructor (obfuscated name z2.f_2, AAR-only): makes a new layout node.
package z2;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0<LayoutNode> {
    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
