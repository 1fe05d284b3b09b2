package iq;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Lambdas by kind; kind 3 hands the latest back block to its handler, kind 18 hands a ticket to a click callback;
 * kind 15 submits the text typed in a search field to the search query. */
public final class c_2 implements Function0 {
    private final Object first;
    private final Object second;
    private final int kind;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        if (kind == 3) {
            ((j.h_2) first).onBack = (Function2) second;
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 15) {
            ((kotlinx.coroutines.flow.MutableStateFlow<Object>) first).setValue(((k1.j2_2<?>) second).getValue());
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 18) {
            ((kotlin.jvm.functions.Function1) first).invoke(second);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
