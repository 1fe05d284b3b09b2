// Stand-in for Compose foundation's clickable modifier (obfuscated name androidx.compose.foundation.b_2, AAR-only): d
// adds a click handler to the chain (ClickableElement, so a holder can perform the click). The last argument is the
// default mask of the original call; bit 0 set leaves enabled at true, bit 1 the label at null.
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
}
