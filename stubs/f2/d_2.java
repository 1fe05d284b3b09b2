// Stand-in for Compose UI's focus modifiers (obfuscated name f2.d_2, AAR-only): j ties a FocusRequester (f2.v) to the
// chain as a named element.
package f2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class d_2 {
    private d_2() {
    }

    public static a2.q j(Modifier modifier, v requester) {
        return a2.c.a(modifier, new ModifierNodeElement("focusRequester", requester));
    }
}
