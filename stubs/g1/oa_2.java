// Stand-in for Material 3's TimeInput internals (obfuscated name g1.oa_2, AAR-only): r whether the time is after noon,
// k a time field (0 hour, 1 minute), e the separator between the fields with e_3 its width; nothing is drawn.
package g1;

public final class oa_2 {
    public static final float e_3 = 24f;

    private oa_2() {
    }

    public static boolean r(qa_2 state) {
        return state.g() >= 12;
    }

    public static void k(Object modifier, int value, qa_2 state, int selection, x9_2 colors, k1.g0_2 composer, int changed) {
    }

    public static void e(Object modifier, k1.g0_2 composer, int changed) {
    }
}
