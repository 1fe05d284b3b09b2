// Stand-in for a Compose UI view model's value collector (obfuscated name ea.p0_2, AAR-only): by kind, takes the values
// its snapshot flow maps to; plain, it keeps the last one.
package ea;

public final class p0_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Object owner;
    public final int kind;
    public Object last;

    public p0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        last = value;
        return kotlin.Unit.INSTANCE;
    }
}
