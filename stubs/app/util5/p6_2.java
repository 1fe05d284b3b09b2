// Stand-in for Material 3's bottom sheet composables (obfuscated name app.util5.p6_2, AAR-only): e the sheet's drag
// handle; nothing is drawn.
package app.util5;

public final class p6_2 {
    private p6_2() {
    }

    public static void e(int changed, k1.Composer composer) {
    }
}
