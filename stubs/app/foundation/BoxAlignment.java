// Stand-in for Compose foundation's BoxScope and Column measure policy under the name app.foundation.BoxAlignment
// (AAR-only): align adds an alignment element; columnMeasurePolicy is j0.w_2's.
package app.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class BoxAlignment {
    public static final BoxAlignment INSTANCE = new BoxAlignment();

    private BoxAlignment() {
    }

    public a2.q align(androidx.compose.ui.Modifier modifier, Object alignment) {
        return a2.c.a(modifier, new ModifierNodeElement("align", alignment));
    }

    public static j0.x_2 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, k1.Composer composer,
            int changed) {
        return j0.w_2.a(verticalArrangement, horizontalAlignment, (k1.g0_2) composer, changed);
    }
}
