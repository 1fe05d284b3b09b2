// Stand-in for Compose UI's brush resolution under the name text.TextResolver (AAR-only): the stand-in brushes draw
// nothing and do not depend on the layout direction, so a brush resolves to itself;
// pack packs a text range (start high, end low).
package text;

import units.DensityHolder;

public final class TextResolver {
    private TextResolver() {
    }

    public static Brush resolve(Brush brush, DensityHolder layoutDirection) {
        return brush;
    }

    /** A text range packed in one long: start in the high 32 bits, end in the low 32. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
