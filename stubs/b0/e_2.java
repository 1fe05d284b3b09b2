// Stand-in for Compose animation's Animatable (obfuscated name b0.e_2, AAR-only): holds a value; plain, a move to a
// target lands there at once.
package b0;

public class e_2 {
    private Object value;
    private Object target;

    public e_2(Object initial) {
        this.value = initial;
        this.target = initial;
    }

    /** The current value. */
    public Object d() {
        return value;
    }

    /** The value being moved to. */
    public Object e() {
        return target;
    }

    /** Sets the value at once. */
    public void f(Object newValue) {
        value = newValue;
        target = newValue;
    }
}
