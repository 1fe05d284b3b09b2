// Stand-in for the audio record plug-in's stream mapper (obfuscated name qu.e_2, AAR-only): kind 1 passes each value
// on as it is, for its handle.
package qu;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Object, Object> {
    public final yb.i_2 handle;
    public final int kind;

    public e_2(yb.i_2 handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return value;
    }
}
