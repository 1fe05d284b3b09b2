// Stand-in for Compose UI's brush resolution under the name text.TextResolver (AAR-only): the stand-in brushes draw
// nothing and do not depend on the layout direction, so a brush resolves to itself.
package text;

import units.DensityHolder;

public final class TextResolver {
    private TextResolver() {
    }

    public static Brush resolve(Brush brush, DensityHolder layoutDirection) {
        return brush;
    }
}
