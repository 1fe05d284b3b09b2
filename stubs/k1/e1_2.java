// Stand-in for Compose runtime's mutable int state (obfuscated name k1.e1_2, AAR-only): h reads, i writes.
package k1;

public class e1_2 {
    private int value;

    public e1_2(int value) {
        this.value = value;
    }

    public int h() {
        return value;
    }

    public void i(int newValue) {
        value = newValue;
    }
}
