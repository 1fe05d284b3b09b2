// Stand-in for Compose UI's SemanticsPropertyReceiver (obfuscated name h3.z_2, AAR-only): where semantics blocks set
// properties.
package h3;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public interface z_2 {
    void a(SemanticsPropertyKey key, Object value);
}
