// Stand-in for Compose UI's brush resolution under the name text.TextResolver (AAR-only): the stand-in brushes draw
// nothing and do not depend on the layout direction, so a brush resolves to itself; pack packs a text range.
package text;

import units.DensityHolder;

public final class TextResolver {
    private TextResolver() {
    }

    public static Brush resolve(Brush brush, DensityHolder layoutDirection) {
        return brush;
    }

    /** A text range packed in a long: start high, end low. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
