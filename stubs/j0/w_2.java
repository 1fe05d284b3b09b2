// Stand-in for Compose foundation's column policy factory (obfuscated name j0.w_2, AAR-only).
package j0;

public final class w_2 {
    private w_2() {
    }

    public static x_2 a(Object verticalArrangement, Object horizontalAlignment, k1.g0_2 composer, int changed) {
        return new x_2(verticalArrangement, horizontalAlignment);
    }
}
