package app.actions;

import kotlin.jvm.functions.Function0;

/** Actions by kind that do nothing when run; kind 24 is the default tap action of a card nobody handles,
 * kind 23 the photo picker's default onDismiss. */
public final class Unused implements Function0<Object> {
    private final int kind;

    public Unused(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 24 && kind != 23) {
            throw new IllegalStateException("Unknown action kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
