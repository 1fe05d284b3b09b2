// Stand-in for Compose UI's Constraints helpers (obfuscated name x3.a_2, AAR-only): constraints packed into a long as
// minWidth, maxWidth, minHeight, maxHeight (16 bits each, high to low); 0xffff stands for no bound. An instance boxes one packed value (a).
package x3;

public final class a_2 {
    static final int NO_BOUND = 0xffff;

    /** The packed constraints, for a boxed value. */
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    static int field(long constraints, int index) {
        int value = (int) (constraints >>> (48 - 16 * index)) & 0xffff;
        return value == NO_BOUND ? Integer.MAX_VALUE : value;
    }

    /** Whether the height has an upper bound. */
    public static boolean d(long constraints) {
        return field(constraints, 3) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        return field(constraints, 1);
    }

    public static int h(long constraints) {
        return field(constraints, 3);
    }

    public static int j(long constraints) {
        return field(constraints, 2);
    }
}
