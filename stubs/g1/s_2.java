// Stand-in for a Material 3 clickable container composable (obfuscated name g1.s_2, AAR-only): b(content, onClick,
// modifier, enabled, colours, contentPadding, composer, changed). Nothing is drawn and no click arrives here.
package g1;

public final class s_2 {
    private s_2() {
    }

    public static void b(u1.c_2 content, kotlin.jvm.functions.Function0 onClick, a2.q modifier, boolean enabled,
            s5 colors, j0.q1_2 contentPadding, k1.g0_2 composer, int changed) {
    }
}
