package app.intercom.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launched effects by kind, run with (scope, continuation); kind 4 brings the survey's scroll state (a) back to the top
 * when the content is shown.
 */
public final class f0_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object a;

    public f0_2(int kind, Object a, Object continuation) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 4) {
            ((d0.v1_2) a).i(0);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown effect kind " + kind);
    }
}
