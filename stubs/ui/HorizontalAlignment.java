// Stand-in for Compose UI's Alignment.Horizontal under the name ui.HorizontalAlignment (AAR-only): an a2 alignment
// value, by name.
package ui;

public final class HorizontalAlignment {
    public final Object alignment;

    public HorizontalAlignment(Object alignment) {
        this.alignment = alignment;
    }
}
