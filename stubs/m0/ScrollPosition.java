// Stand-in for Compose foundation's lazy grid scroll position (AAR-only): b the first visible item, c its scroll offset,
// f the range of items near it (100 either side) whose keys are kept.
package m0;

public final class ScrollPosition {
    public final k1.e1_2 b;
    public final k1.e1_2 c;
    public final k1.w_2<kotlin.ranges.IntRange> f;
    /** The key of the first visible item once known (null after a jump). */
    public Object e;

    /** a: jumps to an item and offset. */
    public void a(int index, int offset) {
        b.i(index);
        c.i(offset);
        e = null;
    }

    public ScrollPosition(int index, int offset) {
        this.b = new k1.e1_2(index);
        this.c = new k1.e1_2(offset);
        this.f = new k1.w_2<>(() -> new kotlin.ranges.IntRange(Math.max(0, b.h() - 100), b.h() + 100));
    }
}
