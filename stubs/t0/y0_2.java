// Stand-in for Compose foundation's text measuring helpers (obfuscated name t0.y0_2, AAR-only): b the size of an
// empty line in a style, packed as two ints (width high, height low). Plain: no text is laid out, so it is zero.
package t0;

public final class y0_2 {
    private y0_2() {
    }

    public static long b(Object style, Object density, Object fontResolver) {
        return 0L;
    }
}
