// Stand-in for Material 3's TimeInput internals (obfuscated name g1.oa_2, AAR-only): r whether the time is after noon,
// k a time field (0 hour, 1 minute), e the separator between the fields with e_3 its width; nothing is drawn. p the
// clock dial's tap.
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

    /**
     * The clock dial's tap (its suspend form resumes through g1.na_2): the hour or minute at the tapped point's angle
     * around center (x and y packed as ints) is selected, and with autoSwitch an hour tap moves on to the minutes.
     * Nothing animates here, so it never suspends.
     */
    public static Object p(n_2 state, float x, float y, float maxDist, boolean autoSwitch, long center, Object spec,
            kotlin.coroutines.Continuation continuation) {
        double angle = Math.atan2(y - (int) center, x - (int) (center >> 32)) + Math.PI / 2;
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        if (state.e() == 0) {
            state.a((int) Math.round(angle / (Math.PI / 6)) % 12 + (r(state) ? 12 : 0));
            if (autoSwitch) {
                state.d(1);
            }
        } else {
            state.b((int) Math.round(angle / (Math.PI / 30)) % 60);
        }
        return kotlin.Unit.INSTANCE;
    }
}
