// Stand-in for Compose foundation's RowScope weight under the name j0.RowWeights (AAR-only): a child's share of the
// row's free width (filling it).
package j0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class RowWeights {
    private RowWeights() {
    }

    public static a2.q weight(Modifier modifier, float weight) {
        return a2.c.a(modifier, new ModifierNodeElement("weight", weight, true));
    }
}
