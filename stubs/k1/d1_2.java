// Stand-in for Compose runtime's mutable float state (obfuscated name k1.d1_2, AAR-only): h reads, i writes.
package k1;

public class d1_2 {
    private float value;

    public d1_2(float value) {
        this.value = value;
    }

    public float h() {
        return value;
    }

    public void i(float newValue) {
        value = newValue;
    }
}
