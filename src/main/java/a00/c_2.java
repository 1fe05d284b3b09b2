package a00;

import kotlin.jvm.functions.Function0;

/** Click actions by kind over a captured action; kind 29 (the home screen's close button) runs it. */
public final class c_2 implements Function0<Object> {
    private final Function0<?> action;
    private final int kind;

    public c_2(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 29) {
            throw new IllegalStateException("Unknown click kind " + kind);
        }
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
