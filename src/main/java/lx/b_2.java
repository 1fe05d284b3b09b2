package lx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action by kind; kind 1 is the default action, which does nothing. */
public final class b_2 implements Function0<Unit> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
