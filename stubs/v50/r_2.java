// Stand-in for a kotlinx.coroutines flow operator under its obfuscated name (v50.r_2): a flow over source; with no
// transform given (null), it hands on what source emits.
package v50;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class r_2 implements Flow<Object> {
    public final Flow<?> source;

    public r_2(Flow<?> source, Object transform) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return ((Flow<Object>) source).collect(collector, continuation);
    }
}
