// Stand-in for Compose UI's semantics modifier under the name app.ui.semantics.SemanticsModifiers (AAR-only): apply
// adds the semantics block to the chain (nothing reads semantics here).
package app.ui.semantics;

import androidx.compose.ui.node.ModifierNodeElement;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static a2.q apply(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties) {
        return a2.c.a(modifier, new ModifierNodeElement("semantics", properties, mergeDescendants));
    }
}
