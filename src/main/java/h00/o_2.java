/*
 * An effect chosen by kind: for kind 4 it sets the hide state to false and returns Unit at once,
 * so it never suspends.
 */
package h00;

import kotlin.jvm.functions.Function2;

/** Effects by kind; kind 4 shows the viewer's controls again (hide = false). */
public final class o_2 implements Function2 {
    private final k1.y0_2 hide;
    private final int kind;

    public o_2(k1.y0_2 hide, Object continuation, int kind) {
        this.hide = hide;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // Any other kind throws IllegalStateException when the effect runs.
        if (kind != 4) {
            throw new IllegalStateException("Unknown effect kind " + kind);
        }
        hide.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
