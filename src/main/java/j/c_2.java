/*
 * Wraps a back handler and a fallback flag as a Function1 whose kind selects the action.
 */
package j;

import kotlin.jvm.functions.Function1;

/** Lambdas by kind; kind 1 sets whether its back handler is enabled. */
public final class c_2 implements Function1 {
    private final h_2 handler;
    private final boolean enabled;
    private final int kind;

    public c_2(h_2 handler, boolean enabled, int kind) {
        this.handler = handler;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            // A Boolean argument sets enabled; any other value, including null, falls back to the
            // captured flag.
            handler.enabled = value instanceof Boolean ? (Boolean) value : enabled;
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
