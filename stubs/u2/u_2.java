// Stand-in for Compose UI's kept pointer data (obfuscated name u2.u_2, AAR-only): a the time, b the position on
// screen, c pressed.
package u2;

public final class u_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public u_2(long time, long positionOnScreen, boolean pressed) {
        this.a = time;
        this.b = positionOnScreen;
        this.c = pressed;
    }
}
