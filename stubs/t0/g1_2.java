// Stand-in for Compose foundation's TextFieldScrollerPosition (obfuscated name t0.g1_2, AAR-only): a its offset state,
// f its orientation state (as app.coroutine3.Orientation), b the start offset.
package t0;

public final class g1_2 {
    public final k1.d1_2 a;
    public final Value f;
    public final float b;

    public g1_2(f0.p1_2 orientation, float initial) {
        this.a = new k1.d1_2(initial);
        this.f = new Value(app.coroutine3.Orientation.valueOf(orientation.name()));
        this.b = initial;
    }

    /** A state holding one value. */
    public static final class Value {
        private final Object value;

        Value(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
