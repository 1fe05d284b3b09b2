// Stand-in for Compose UI text's callbacks by kind (obfuscated name k3.b0_2, AAR-only): kind 23 takes what it is given
// and does nothing.
package k3;

import kotlin.jvm.functions.Function1;

public final class b0_2 implements Function1<Object, Object> {
    private final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 23) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
