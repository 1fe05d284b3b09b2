// Stand-in for Compose UI's accessibility text helpers (obfuscated name a3.q0_2, AAR-only): c the text a node is read
// out with, its content descriptions joined by ", " (null when it has none).
package a3;

import android.content.res.Resources;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.List;

public final class q0_2 {
    private q0_2() {
    }

    public static Object c(h3.r_2 node, Resources resources) {
        Object descriptions = node.config == null ? null : node.config.g(SemanticsProperties.ContentDescription);
        return descriptions instanceof List && !((List<?>) descriptions).isEmpty()
                ? String.join(", ", (List<String>) descriptions) : null;
    }
}
