// Stand-in for the media player's caption utilities (obfuscated name m8.a_2, AAR-only): f and g consume an SEI message
// into the track outputs. No media engine runs here, so nothing is decoded.
package m8;

public final class a_2 {
    private a_2() {
    }

    public static void f(long time, j7.s_2 output, Object[] outputs) {
    }

    public static void g(long time, j7.s_2 output, Object[] outputs) {
    }
}
