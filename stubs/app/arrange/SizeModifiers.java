// Stand-in for Compose foundation's fillMaxSize under the name app.arrange.SizeModifiers (AAR-only): the whole size
// (fraction 1) added to the chain; defaults marks the arguments left unstated.
package app.arrange;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static app.layout.Modifier2 fillSize(Modifier modifier, int defaults) {
        return a2.c.a(modifier, new ModifierNodeElement("fillMaxSize", 1f));
    }
}
