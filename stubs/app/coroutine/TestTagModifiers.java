// Stand-in for Compose UI's testTag modifier under the name app.coroutine.TestTagModifiers (AAR-only): adds a test tag
// element.
package app.coroutine;

import androidx.compose.ui.node.ModifierNodeElement;

public final class TestTagModifiers {
    private TestTagModifiers() {
    }

    public static a2.q withTag(androidx.compose.ui.Modifier modifier, String tag) {
        return a2.c.a(modifier, new ModifierNodeElement("testTag", tag));
    }
}
