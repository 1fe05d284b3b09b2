// Stand-in for Compose UI's semantics modifiers (obfuscated name h3.p_2, AAR-only): c adds semantics set by a block
// (merging the children's when asked), b adds semantics that replace the children's. The element keeps the block, so
// a holder can run it on a SemanticsConfiguration.
package h3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    public static a2.q c(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return a2.c.a(modifier, new ModifierNodeElement("semantics", mergeDescendants, properties));
    }

    public static a2.q b(Modifier modifier, Function1 properties) {
        return a2.c.a(modifier, new ModifierNodeElement("clearAndSetSemantics", properties));
    }
}
