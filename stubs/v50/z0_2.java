// Bridge to kotlinx.coroutines' SharedFlow.collect under the obfuscated name the decompiled state machines call
// (v50.z0_2): they pass the continuation by hand, which Kotlin code can only do through a Java method. l collects a
// shared flow into collector (it never completes normally).
package v50;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class z0_2 {
    private z0_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object l(Flow flow, FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
