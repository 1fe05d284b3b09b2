package bi;

import kotlin.jvm.functions.Function0;

/** Defaults by kind: kind 3, what a checkpoint's rules read as while none are stored (an empty list). */
public class x_2 implements Function0<Object> {
    public final String key;
    public final int kind;

    public x_2(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown default kind " + kind);
        }
        return java.util.Collections.emptyList();
    }

    /** Read as a display rule applied to a context: no kind here is one. */
    public Object invoke(Object context) {
        throw new IllegalStateException("Unknown rule kind " + kind);
    }
}
