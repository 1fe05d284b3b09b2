// Stand-in for Material 3's Scaffold (obfuscated name g1.x7_2, AAR-only): no bars are laid out; the content runs with no
// padding.
package g1;

import kotlin.jvm.functions.Function3;

public final class x7_2 {
    private x7_2() {
    }

    public static void a(a2.q modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object windowInsets,
            Function3 content, k1.g0_2 composer, int changed, int defaults) {
        content.invoke(new j0.u1_2(0f, 0f, 0f, 0f), composer, 0);
    }
}
