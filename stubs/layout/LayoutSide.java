// Stand-in for Compose foundation's handle reference points (layout.LayoutSide, AAR-only): the side of the handle that
// touches the selection.
package layout;

public enum LayoutSide implements ModifierScope {
    LEADING,
    MIDDLE,
    TRAILING
}
