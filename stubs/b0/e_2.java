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

    /** With its value converter and visibility threshold (kept, as nothing animates); defaults is the argument mask. */
    public e_2(Object initial, Object converter, Object visibilityThreshold, int defaults) {
        this(initial);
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

    /** The current value, under the spelling some callers read. */
    public Object value() {
        return value;
    }

    /** animateTo: nothing animates, so the animatable is at the target at once; the rest is the original call's. */
    public static Object c(e_2 animatable, float target, Object spec, Object onFrame,
            kotlin.coroutines.Continuation<?> continuation, int defaults) {
        animatable.f(target);
        return kotlin.Unit.INSTANCE;
    }
}
