// Stand-in for Compose foundation's clickable modifier (obfuscated name androidx.compose.foundation.b_2, AAR-only): d
// adds a click handler to the chain (ClickableElement, so a holder can perform the click). The last argument is the
// default mask of the original call; bit 0 set leaves enabled at true, bit 1 the label at null. b is the form with an
// interaction source and indication (its bit 2 leaves enabled at true).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    public static a2.q d(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        String label = (defaults & 2) != 0 ? null : onClickLabel;
        return a2.c.a(modifier, new ClickableElement(isEnabled, label, onClick));
    }

    /** The clickable with an interaction source and indication (kept by nothing here); role is unused. */
    public static a2.q b(Modifier modifier, h0.i_2 interactionSource, d0.z0_2 indication, boolean enabled, Object role, Function0 onClick, int defaults) {
        return d(modifier, enabled, null, onClick, (defaults & 4) != 0 ? 3 : 2);
    }
}
