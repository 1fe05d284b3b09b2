// Stand-in for the messaging SDK's list screen update collector (obfuscated name ky.k_2, AAR-only): by kind, takes the
// updates of a ky.v view model; plain, it keeps the last one.
package ky;

public final class k_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final v owner;
    public final int kind;
    public Object last;

    public k_2(v owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        last = value;
        return kotlin.Unit.INSTANCE;
    }
}
