// Stand-in for Compose UI's onFocusChanged modifier under the name app.modifiers.FocusModifiers (AAR-only): the handler
// is kept on the modifier chain; nothing takes focus here.
package app.modifiers;

import kotlin.jvm.functions.Function1;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static a2.q onFocusChanged(androidx.compose.ui.Modifier modifier, Function1 onFocusChanged) {
        return a2.c.a(modifier, new androidx.compose.ui.focus.FocusChangedElement(onFocusChanged));
    }
}
