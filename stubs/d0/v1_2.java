// Stand-in for Compose foundation's ScrollState (obfuscated name d0.v1_2, AAR-only): the scroll position in pixels.
package d0;

public final class v1_2 {
    private int value;

    public v1_2(int initial) {
        this.value = initial;
    }

    public int h() {
        return value;
    }

    public void i(int position) {
        value = position;
    }
}
