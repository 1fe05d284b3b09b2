// Stand-in for Material 3's ColorScheme and its composition local under the name app.ui4.ComposeLocalConfiguration
// (AAR-only): thirty-six packed colours; the local's default is the all-zero scheme. key holds the expandable nodes'
// configuration.
package app.ui4;

import androidx.compose.runtime.CompositionLocal;

public final class ComposeLocalConfiguration {
    public static final CompositionLocal<ComposeLocalConfiguration> local = new k1.t_2<>(
            () -> new ComposeLocalConfiguration(new long[36]));

    /** The local holding the expandable nodes' configuration (full, collapsed and disabled colours). */
    public static final k1.t_2<NodeConfiguration> key = new k1.t_2<>(
            () -> new NodeConfiguration(0xFF3A5BA0L, 0xFF8A8D99L, 0x61000000L));

    /** The local holding the colours a button's content takes (its colour and the colour on it). */
    public static final runtime.CompositionLocal<ComposeLocalContext> localContentColor = new runtime.CompositionLocal<>(
            ComposeLocalContext::new);

    public final long[] colors;

    private ComposeLocalConfiguration(long[] colors) {
        this.colors = colors;
    }

    /** The scheme of the given colours; the two masks tell which were left to their defaults (unused here). */
    public static ComposeLocalConfiguration create(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, int defaults, int defaults2) {
        return new ComposeLocalConfiguration(new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35});
    }

    /** The colour of a scheme's token: the packed colour at that index. */
    public static long colorFor(ComposeLocalConfiguration scheme, int token) {
        return scheme.colors[token];
    }

    /** onSurface (the seventeenth packed colour), by the short name the code reads. */
    public long getQ() {
        return colors[16];
    }

    /** Material 3's contentColorFor: the content colour for a background (black on light, white on dark here). */
    public static long contentColorFor(long background, k1.Composer composer) {
        long rgb = background & 0xFFFFFFL;
        double luminance = (0.299 * ((rgb >> 16) & 0xFF) + 0.587 * ((rgb >> 8) & 0xFF) + 0.114 * (rgb & 0xFF)) / 255.0;
        return luminance > 0.5 ? 0xFF000000L : 0xFFFFFFFFL;
    }
}
