// Stand-in for Compose foundation's row policy factory (obfuscated name j0.z1_2, AAR-only).
package j0;

public final class z1_2 {
    private z1_2() {
    }

    public static b2_2 a(Object horizontalArrangement, Object verticalAlignment, k1.g0_2 composer, int changed) {
        return new b2_2(horizontalArrangement, verticalAlignment);
    }
}
