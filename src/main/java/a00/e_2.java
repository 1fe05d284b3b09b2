package a00;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas by kind, over the value they capture; the kinds' bodies lie with their callers.
 * Kind 9 is an on-placed callback that marks the captured visibility state (a k1.y0_2) as shown once its node is placed.
 */
public final class e_2 implements Function1<Object, Object> {
    private final Object captured;
    private final int kind;

    public e_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (kind == 9) {
            if (captured != null) {
                ((k1.y0_2<Object>) captured).setValue(Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
