// Stand-in for Compose foundation's ColumnScope (obfuscated name j0.y_2, AAR-only): a is the scope; b gives a child a
// weight of the column's free height.
package j0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public interface y_2 {
    y_2 a = new y_2() { };

    default a2.q b(Modifier modifier, float weight, boolean fill) {
        return a2.c.a(modifier, new ModifierNodeElement("weight", weight, fill));
    }
}
