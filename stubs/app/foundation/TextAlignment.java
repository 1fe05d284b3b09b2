// Stand-in for Compose foundation's row child alignment element (Modifier.align in a row) under the name
// app.foundation.TextAlignment (AAR-only): a modifier element holding the vertical alignment.
package app.foundation;

public final class TextAlignment extends androidx.compose.ui.node.ModifierNodeElement {
    public final Object alignment;

    public TextAlignment(Object alignment) {
        super("align", alignment);
        this.alignment = alignment;
    }
}
