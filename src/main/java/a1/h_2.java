package a1;

import kotlin.jvm.functions.Function0;

/** Lambdas by kind; kinds 17 and 26 read the current value of the state they hold. */
public final class h_2 implements Function0 {
    private final Object captured;
    private final int kind;

    public h_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17 || kind == 26) {
            return ((androidx.compose.runtime.State) captured).getValue();
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
