// Stand-in for Compose UI's semantics modifier under the name app.semantics.SemanticsModifiers (AAR-only): h3.p_2's.
package app.semantics;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static a2.q semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return h3.p_2.c(modifier, mergeDescendants, properties);
    }
}
