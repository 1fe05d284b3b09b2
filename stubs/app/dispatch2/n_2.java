// Stand-in for Compose animation's one-value animation vector (obfuscated name app.dispatch2.n_2, AAR-only): a the
// value; e(value, index) sets it.
package app.dispatch2;

public final class n_2 {
    public float a;

    public n_2(float value) {
        this.a = value;
    }

    public void e(float value, int index) {
        if (index == 0) {
            a = value;
        }
    }
}
