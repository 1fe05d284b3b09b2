// Stand-in for Compose runtime's frame callback wrapper (obfuscated name k1.r0_2, AAR-only): kind 0 hands the frame
// time to the callback it wraps.
package k1;

public final class r0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1<Object, ?> callback;
    public final int kind;

    public r0_2(kotlin.jvm.functions.Function1<Object, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return callback.invoke(frameTimeNanos);
    }
}
