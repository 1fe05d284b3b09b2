// Stand-in for a UI library's form view model (obfuscated name m10.n_2, AAR-only): f the context its work runs in, k its events.
package m10;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class n_2 extends androidx.lifecycle.d1_2 {
    public CoroutineContext f = EmptyCoroutineContext.INSTANCE;
    /** The form's one-off events (a shared flow: collecting it never ends). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> k =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
}
