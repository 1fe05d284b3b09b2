/*
 * Two alignment strategies chosen by kind. CENTER computes a centred offset, START always returns
 * 0, and toString names whichever applies.
 */
package ui.layout.align;

public final class HorizontalAlignment {
    public final int kind;

    public HorizontalAlignment(int kind) {
        this.kind = kind;
    }

    public final int alignOffset(int size, int space, int start, int end) {
        switch(kind) {
        case 0:
            // Each half is truncated by integer division separately. For example, size 100, space
            // 30, start 10 and end 10 give 80/2 - 30/2 = 40 - 15 = 25, and space 31 still
            // subtracts only 15.
            return (size - start - end) / 2 - space / 2;
        default:
            return 0;
        }
    }

    @Override
    public final String toString() {
        switch(kind) {
        case 0:
            return "Center";
        default:
            return "Start";
        }
    }

    public static final HorizontalAlignment CENTER = new HorizontalAlignment(0);
    public static final HorizontalAlignment START = new HorizontalAlignment(1);
}
