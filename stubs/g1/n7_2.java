// Stand-in for Material 3's CircularProgressIndicator (obfuscated name g1.n7_2, AAR-only): nothing is drawn or animated.
package g1;

public final class n7_2 {
    private n7_2() {
    }

    public static void a(Object modifier, long color, Object strokeWidth, long trackColor, int strokeCap, float gapSize,
            k1.g0_2 composer, int changed, int defaults) {
    }
}
