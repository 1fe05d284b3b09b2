// Stand-in for Compose foundation's MutableInteractionSource (obfuscated name h0.i_2, AAR-only): a is the flow of its
// interactions. Collecting replays the ones emitted so far, then keeps the collector for later ones and never completes.
// a(interaction) (suspending) and b(interaction) emit one.
package h0;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class i_2 {
    public static final class Interactions implements kotlinx.coroutines.flow.Flow<Object> {
        final List<Object> emitted = new ArrayList<>();
        final List<FlowCollector<? super Object>> collectors = new ArrayList<>();

        @Override
        public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
            for (Object interaction : new ArrayList<>(emitted)) {
                collector.emit(interaction, continuation);
            }
            collectors.add(collector);
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        /** collect with the caller's continuation passed by hand. */
        @SuppressWarnings("unchecked")
        public Object collect(FlowCollector<? super Object> collector, Object continuation) {
            return collect(collector, (Continuation<? super kotlin.Unit>) continuation);
        }
    }

    public final Interactions a = new Interactions();

    /** Emits an interaction (the suspending form Kotlin callers use); never has to wait. */
    public Object a(Object interaction, Continuation<? super kotlin.Unit> continuation) {
        b(interaction);
        return kotlin.Unit.INSTANCE;
    }

    /** Emits an interaction to every collector; true as it never has to wait. */
    public boolean b(Object interaction) {
        a.emitted.add(interaction);
        for (FlowCollector<? super Object> collector : new ArrayList<>(a.collectors)) {
            collector.emit(interaction, new kotlin.coroutines.Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                }
            });
        }
        return true;
    }
}
