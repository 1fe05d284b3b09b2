// Stand-in for Compose foundation's text context menu item icon (obfuscated name y0.k_2, AAR-only): b draws the item's
// icon in the given colour; nothing is drawn here.
package y0;

public final class k_2 {
    private k_2() {
    }

    public static void b(Object icon, long color, k1.g0_2 composer, int changed) {
    }
}
