// Stand-in for a Compose frame callback by kind (obfuscated name app.dispatch2.g2_2, AAR-only): takes the frame time in
// nanoseconds; kind 14 only waits for the frame, so it keeps the time and does nothing else.
package app.dispatch2;

public final class g2_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public Object lastFrame;

    public g2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        lastFrame = frameTimeNanos;
        return kotlin.Unit.INSTANCE;
    }
}
