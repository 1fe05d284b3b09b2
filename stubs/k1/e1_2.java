// Stand-in for Compose runtime's mutable int state (obfuscated name k1.e1_2, AAR-only).
package k1;

public final class e1_2 {
    private int value;

    public e1_2(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
