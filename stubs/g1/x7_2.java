// Stand-in for Material 3's Scaffold (obfuscated name g1.x7_2, AAR-only): nothing is laid out; the slots given run in
// the order they show from the top: the top bar, the content (with no padding), the bottom bar, the snackbar host.
package g1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class x7_2 {
    private x7_2() {
    }

    public static void a(a2.q modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object windowInsets,
            Function3 content, k1.g0_2 composer, int changed, int defaults) {
        if (topBar instanceof Function2) {
            ((Function2) topBar).invoke(composer, 0);
        }
        content.invoke(new j0.u1_2(0f, 0f, 0f, 0f), composer, 0);
        for (Object slot : new Object[] {bottomBar, snackbarHost}) {
            if (slot instanceof Function2) {
                ((Function2) slot).invoke(composer, 0);
            }
        }
    }
}
