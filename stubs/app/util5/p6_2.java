// Stand-in for Material 3's bottom sheet composables (obfuscated name app.util5.p6_2, AAR-only): e the sheet's drag
// handle; nothing is drawn. f the sheet's state, a the modal sheet itself.
package app.util5;

public final class p6_2 {
    private p6_2() {
    }

    public static void e(int changed, k1.Composer composer) {
    }

    /** The sheet's state (rememberModalBottomSheetState): nothing animates, so a plain remembered object. */
    public static Object f(int changed, int defaults, k1.g0_2 composer) {
        Object state = composer.P();
        if (state == k1.j_2.a) {
            state = new Object();
            composer.l0(state);
        }
        return state;
    }

    /** The modal sheet (ModalBottomSheet): its content runs at once, in the sheet's column. */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, a2.q modifier, Object sheetState, float maxWidth,
            boolean gesturesEnabled, Object shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, k1.g0_2 composer,
            int changed, int changed1, int defaults) {
        ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
    }
}
