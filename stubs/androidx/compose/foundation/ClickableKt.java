// Stand-in for Compose foundation's clickable modifier as compiled callers name it (ClickableKt, AAR-only): adds a
// click element that holds the action.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** mask is the default-argument mask of the compiled call. */
    public static a2.q clickable(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int mask) {
        return a2.c.a(modifier, new ModifierNodeElement("clickable", onClick));
    }
}
