// Stand-in for Compose foundation's RoundedCornerShape factories (obfuscated name s0.g_2, AAR-only): a the circle (and
// a(percent)), b all corners in dp, d the two top corners in dp.
package s0;

public final class g_2 {
    public static final f_2 a = a(50);

    private g_2() {
    }

    public static f_2 a(int percent) {
        return new f_2(percent, percent, percent, percent, true);
    }

    public static f_2 b(float size) {
        return new f_2(size, size, size, size, false);
    }

    public static f_2 d(float topStart, float topEnd) {
        return new f_2(topStart, topEnd, 0f, 0f, false);
    }
}
