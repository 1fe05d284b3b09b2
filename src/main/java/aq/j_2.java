/*
 * A one-argument callback that, for kind 29, passes its argument as an Integer page number to the
 * receiver's onPageNavigated and returns Unit; any other kind throws IllegalStateException.
 */
package aq;

import kotlin.jvm.functions.Function1;

/** Function references by kind; kind 29 is the page viewer's onPageNavigated. */
public final class j_2 implements Function1 {
    private final Object receiver;
    private final int kind;

    /**
     * Only receiver and kind are kept; arity, owner, name, signature and flags are accepted and
     * dropped.
     */
    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        if (kind == 29) {
            ((o00.c_2) receiver).onPageNavigated((Integer) page);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown reference kind " + kind);
    }
}
