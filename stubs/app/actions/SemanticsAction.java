// Stand-in for Material 3's semantics blocks by kind under the name app.actions.SemanticsAction (AAR-only): kind 12
// gives a dialog its pane title.
package app.actions;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.jvm.functions.Function1;

public final class SemanticsAction implements Function1<Object, kotlin.Unit> {
    private final String label;
    private final int kind;

    public SemanticsAction(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object receiver) {
        if (kind != 12) {
            throw new IllegalStateException("Unknown semantics kind " + kind);
        }
        ((h3.z_2) receiver).a(SemanticsProperties.PaneTitle, label);
        return kotlin.Unit.INSTANCE;
    }
}
