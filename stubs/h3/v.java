// Stand-in for Compose UI's SemanticsProperties (obfuscated name h3.v, AAR-only): the property keys used.
package h3;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class v {
    public static final SemanticsPropertyKey e = new SemanticsPropertyKey("e");

    private v() {
    }
}
