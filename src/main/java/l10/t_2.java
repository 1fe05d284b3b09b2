package l10;

import kotlin.jvm.functions.Function1;

/** View model initializers by kind; kind 1 makes the page viewer's view model for its document. */
public final class t_2 implements Function1 {
    private final Object captured;
    private final int kind;

    public t_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind == 1) {
            return new o00.c_2((k00.f_2) captured);
        }
        throw new IllegalStateException("Unknown initializer kind " + kind);
    }
}
