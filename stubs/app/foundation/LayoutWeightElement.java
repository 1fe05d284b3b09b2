// Stand-in for Compose foundation's LayoutWeightElement under the name app.foundation.LayoutWeightElement (AAR-only):
// a child's weight in its row or column and whether it fills it.
package app.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class LayoutWeightElement extends ModifierNodeElement implements app.layout.Modifier2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
        this.weight = weight;
        this.fill = fill;
    }
}
