// Stand-in for Compose animation's Transition under the name app.dispatch2.a2_2 (AAR-only); it is b0.a2_2 (the same
// class under its other name) with a, the transition's state (o0 its current state); d is the target state, p sets
// it, n seeks to a play time.
package app.dispatch2;

public class a2_2 extends b0.a2_2 {
    public final TransitionState a;

    public a2_2(Object initialState) {
        super(initialState);
        this.a = new TransitionState(initialState);
    }

    /** p: sets the state the transition heads for. */
    public void p(Object target) {
        ((k1.h1_2) d).setValue(target);
    }

    /** n: seeks the transition to a play time in nanoseconds (nothing is animated here, so it is kept only). */
    public void n(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }

    public long playTimeNanos;

    /** A transition's state: o0 the state it is in now. */
    public static final class TransitionState {
        private Object current;

        public TransitionState(Object current) {
            this.current = current;
        }

        public Object o0() {
            return current;
        }

        public void set(Object state) {
            current = state;
        }
    }

    /** The transition's segment: its current state and its target state. */
    public kotlin.Pair<Object, Object> f() {
        return new kotlin.Pair<>(a.o0(), d.getValue());
    }
}
