/*
 * A Function0 switched on kind. Only kind 6 is handled: it returns the size of the captured
 * object's a member. Any other kind throws IllegalStateException.
 */
package i;

import kotlin.jvm.functions.Function0;

/** Lambdas by kind; kind 6 counts the viewer's pages. */
public final class z_2 implements Function0 {
    private final Object captured;
    private final int kind;

    public z_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            return ((l00.a_2) captured).a.size();
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
