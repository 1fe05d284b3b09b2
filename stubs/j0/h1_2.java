// Stand-in for Compose foundation's layout weight element (obfuscated name j0.h1_2, AAR-only): a the weight, b whether
// the child fills it.
package j0;

import androidx.compose.ui.node.ModifierNodeElement;

public final class h1_2 extends ModifierNodeElement {
    public final float a;
    public final boolean b;

    public h1_2(float weight, boolean fill) {
        super("weight", weight, fill);
        this.a = weight;
        this.b = fill;
    }
}
