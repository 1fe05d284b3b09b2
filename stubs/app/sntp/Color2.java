// Stand-in for Compose UI's Color under the name app.sntp.Color2 (AAR-only): a packed colour value, its equality (colorEquals, c) and its text (i).
package app.sntp;

public final class Color2 {
    /** Stability marker of the type. */
    public static final int stability = 0;
    /** stability under its short name. */
    public static final int k = stability;

    /** The unspecified colour, drawn as nothing. */
    public static final Color2 DEFAULT = new Color2(0L);

    /** No colour given (the packed value the unspecified colour has). */
    public static final long unspecified = 0x100000000L;
    /** The same, under the name Kotlin callers read. */
    public static final long Unspecified = unspecified;

    /** Fully transparent (ARGB 0). */
    public static final long transparent = 0L;

    /** Opaque black, packed, behind full-screen previews. */
    public static final long Background = 0xFF000000L;
    /** Background under the spelling the clock dial reads. */
    public static final long background = Background;

    public final long value;
    /** value under the name the clock dial reads. */
    public final long packed;

    public Color2(long value) {
        this.value = value;
        this.packed = value;
    }

    /** color with alpha (0 to 1) in place of its own, as v.b. */
    public static long withAlpha(float alpha, long color) {
        return v.b(alpha, color);
    }

    /** color with alpha in place of its own, as withAlpha (Color.copy(alpha = ...)). */
    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** Whether two packed colours are the same colour. */
    public static boolean colorEquals(long first, long second) {
        return first == second;
    }

    /** colorEquals under its short name. */
    public static boolean c(long first, long second) {
        return colorEquals(first, second);
    }

    /** The colour as text: Color(#aarrggbb), or Color.Unspecified. */
    public static String i(long color) {
        return color == unspecified ? "Color.Unspecified" : "Color(#" + Long.toHexString(color & 0xFFFFFFFFL) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
