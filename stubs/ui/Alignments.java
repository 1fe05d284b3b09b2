// Stand-in for Compose UI's Alignment values under the name ui.Alignments (AAR-only): top start, start and centred
// horizontally, as the a2.b_2 alignments.
package ui;

public final class Alignments {
    public static final HorizontalAlignment topStart = new HorizontalAlignment(a2.b_2.a);
    public static final HorizontalAlignment start = new HorizontalAlignment(a2.b_2.m);
    public static final HorizontalAlignment center = new HorizontalAlignment(a2.b_2.n);

    private Alignments() {
    }
}
