package app.util5;

/** Survey question composables: b draws why an answer was refused (the invalid answer's message) in the given colour. */
public final class t8_2 {
    private t8_2() {
    }

    public static void b(Object modifier, app.survey.InvalidAnswer state, long color, k1.g0_2 composer, int changed) {
        String message = k5_2.u(state.messageRes, composer);
        g1.w9_2.d(message, modifier, color, null, null, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }
}
