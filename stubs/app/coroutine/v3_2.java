// Stand-in for a Compose foundation block run with a mutation priority (obfuscated name app.coroutine.v3_2,
// AAR-only): started by s50.d0_2.m, it records the snapshot it runs in and the reads it makes through the observer.
package app.coroutine;

public final class v3_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final d0.e1_2 priority;
    public final kotlin.jvm.functions.Function1<Object, Object> readObserver;
    public final Object snapshot;

    public v3_2(d0.e1_2 priority, kotlin.jvm.functions.Function1<Object, Object> readObserver, Object snapshot, Object continuation) {
        this.priority = priority;
        this.readObserver = readObserver;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (readObserver != null) {
            readObserver.invoke(snapshot);
        }
        return kotlin.Unit.INSTANCE;
    }
}
