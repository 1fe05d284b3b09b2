// Stand-in for Compose foundation's horizontal alignment element (obfuscated name j0.s0_2, AAR-only): the link that
// places a child of a column at the given horizontal alignment.
package j0;

import androidx.compose.ui.node.ModifierNodeElement;

public final class s0_2 extends ModifierNodeElement {
    public s0_2(a2.g_2 horizontal) {
        super("horizontalAlign", horizontal);
    }
}
