// Stand-in for Compose UI's semantics property setters (obfuscated name h3.x_2, AAR-only).
package h3;

import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.Collections;

public final class x_2 {
    private x_2() {
    }

    /** Sets the content description. */
    public static void b(z_2 receiver, String description) {
        receiver.a(SemanticsProperties.ContentDescription, Collections.singletonList(description));
    }
}
