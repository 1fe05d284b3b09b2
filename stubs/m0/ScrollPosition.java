// Stand-in for Compose foundation's lazy grid scroll position (AAR-only): b the first visible item, c its scroll offset.
package m0;

public final class ScrollPosition {
    public final k1.e1_2 b;
    public final k1.e1_2 c;

    public ScrollPosition(int index, int offset) {
        this.b = new k1.e1_2(index);
        this.c = new k1.e1_2(offset);
    }
}
