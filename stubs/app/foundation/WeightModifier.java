// Stand-in for Compose foundation's layout weight element under the name app.foundation.WeightModifier (AAR-only): a
// child's share of its row or column, and whether it fills it.
package app.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public class WeightModifier extends ModifierNodeElement {
    public WeightModifier(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
