package app.actions;

import kotlin.jvm.functions.Function0;

/** Actions by kind that do nothing when run; kind 24 is the default tap action of a card nobody handles. */
public final class Unused implements Function0<Object> {
    private final int kind;

    public Unused(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("Unknown action kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
