// Stand-in for Compose foundation's fill element (obfuscated name j0.h0_2, AAR-only): the link that fills the width,
// height or both of what its parent allows, by a fraction. j0.f2_2's whole fills are of this type.
package j0;

import androidx.compose.ui.node.ModifierNodeElement;

public final class h0_2 extends ModifierNodeElement {
    public h0_2(String name, float fraction) {
        super(name, fraction);
    }
}
