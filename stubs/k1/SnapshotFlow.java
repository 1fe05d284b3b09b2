// Stand-in for the flow Compose runtime's snapshotFlow gives (k1.p_2.E, AAR-only): with no snapshot system, it emits the
// block's value once. collect can also be called with the continuation passed by hand (as the decompiled state
// machines do), which Kotlin code can't do with a suspend function.
package k1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SnapshotFlow implements kotlinx.coroutines.flow.Flow<Object> {
    public final kotlin.jvm.functions.Function0<?> block;

    public SnapshotFlow(kotlin.jvm.functions.Function0<?> block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(block.invoke(), continuation);
    }

    /** collect with the caller's continuation passed by hand. */
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Object continuation) {
        return collect(collector, (Continuation<? super kotlin.Unit>) continuation);
    }
}
