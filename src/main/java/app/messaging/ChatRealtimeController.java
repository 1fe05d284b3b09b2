/*
 * Holds a realtime client, a user identity store and a coroutine scope, and starts a coroutine in
 * that scope as soon as it is built. stateFlow is assigned before the launch, so the coroutine can
 * already reach it.
 */
package app.messaging;

import app.config2.UserIdentityStore;
import app.intercom.ui.DispatchingSuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChatRealtimeController {
    public final io.intercom.android.nexus.b_2 nexusClient;
    public final UserIdentityStore identityStore;
    public final CoroutineScope dispatcher;
    public final MutableSharedFlow stateFlow;

    public ChatRealtimeController(io.intercom.android.nexus.b_2 nexusClient, UserIdentityStore identityStore, CoroutineScope dispatcher) {
        nexusClient.getClass();
        // Null checks the client and the identity store; the scope is not checked.
        identityStore.getClass();
        this.nexusClient = nexusClient;
        this.identityStore = identityStore;
        this.dispatcher = dispatcher;
        // With no replay, no extra buffer and SUSPEND, an emit waits until every current
        // subscriber takes the value. It returns at once when there are no subscribers, and late
        // subscribers miss earlier values.
        this.stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(8, this, null));
    }
}
