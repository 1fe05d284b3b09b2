package app.defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The do-nothing callback a default provider hands out when the caller supplied none. kind tells
 * which default it stands for (6: an action, 7: a value callback, 8: a two-value callback); each
 * arity just returns Unit.
 */
public final class ProviderLambda implements Function0<Unit>, Function1<Object, Unit>, Function2<Object, Object, Unit> {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
