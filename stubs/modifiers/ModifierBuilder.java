// Stand-in for Compose UI's draw-with-cache modifier (modifiers.ModifierBuilder, AAR-only): adds an element holding the
// block that builds what is drawn.
package modifiers;

import androidx.compose.ui.node.ModifierNodeElement;

public final class ModifierBuilder {
    private ModifierBuilder() {
    }

    public static a2.q create(androidx.compose.ui.Modifier modifier, boolean inspectable,
            kotlin.jvm.functions.Function1 onBuildDrawCache) {
        return a2.c.a(modifier, new ModifierNodeElement("drawWithCache", onBuildDrawCache));
    }
}
