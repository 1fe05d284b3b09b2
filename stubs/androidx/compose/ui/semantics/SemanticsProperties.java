// Stand-in for Compose UI's SemanticsProperties (AAR-only): the property keys the stand-in's setters write.
package androidx.compose.ui.semantics;

import java.util.List;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey<List<String>> ContentDescription = new SemanticsPropertyKey<>("ContentDescription");
    public static final SemanticsPropertyKey<String> PaneTitle = new SemanticsPropertyKey<>("PaneTitle");

    private SemanticsProperties() {
    }
}
