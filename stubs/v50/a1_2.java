// Bridge to kotlinx.coroutines' Flow.collect under the obfuscated name the decompiled state machines call (v50.a1_2):
// they pass the continuation by hand, which Kotlin code can only do through a Java method. i collects flow into
// collector.
package v50;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class a1_2 {
    private a1_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object i(Flow flow, FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
