package a00;

import kotlin.jvm.functions.Function1;

/** One-argument lambdas by kind, over the value they capture; the first commit gives the kinds' bodies with callers. */
public final class e_2 implements Function1<Object, Object> {
    private final Object captured;
    private final int kind;

    public e_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
