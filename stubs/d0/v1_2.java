// Stand-in for Compose foundation's ScrollState (obfuscated name d0.v1_2, AAR-only): the scroll position in pixels,
// held in a (an int state).
package d0;

public final class v1_2 {
    public final k1.e1_2 a;

    public v1_2(int initial) {
        this.a = new k1.e1_2(initial);
    }

    public int h() {
        return a.h();
    }

    public void i(int position) {
        a.i(position);
    }
}
