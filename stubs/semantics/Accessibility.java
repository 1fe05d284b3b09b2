// Stand-in for Compose UI's semantics setters under the name semantics.Accessibility (AAR-only): the content description
// and the role, set on the receiver.
package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.Collections;

public final class Accessibility {
    private Accessibility() {
    }

    public static void setContentDescription(LayoutScope scope, String description) {
        scope.a(SemanticsProperties.ContentDescription, Collections.singletonList(description));
    }

    public static void setRole(LayoutScope scope, int role) {
        scope.set(Keys.role, role);
    }
}
