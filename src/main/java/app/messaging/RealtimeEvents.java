/*
 * Builds the conversation event stream: a flow driven by the nexus client, returned alone when
 * settings list ably-realtime-disabled, and otherwise merged with a realtime channel flow that the
 * AblyManager shares across callers. The shared flow is stored on the manager, so every call with
 * the same manager reuses one upstream collection.
 */
package app.messaging;

import app.config2.ColorSettings;
import app.conversation2.ChatArrayFlow;
import app.conversation2.ChatFlowOperator;
import app.operators.MappingFlow;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import logging.LogConfig;
import logging.LogSink;
import app.messaging3.AblyManager;
import app.messaging3.AppServices;
import app.messaging3.ConnectChannelCoroutine;
import app.offers.SuspendTaskRunner;
import io.intercom.android.nexus.NexusClient;

public abstract class RealtimeEvents {
    public static final Flow sharedEventFlow(NexusClient nexus, AblyManager manager) {
        Flow flowOf = FlowKt.flow(new SuspendTaskRunner(3, nexus, null));
        ColorSettings colorSettings = (ColorSettings) AppServices.instance().colorSettings.get();
        // With realtime disabled only the nexus flow is used.
        if (colorSettings.getDisabledFeatures().contains("ably-realtime-disabled")) {
            return flowOf;
        }
        LogSink logger2 = LogConfig.logger;
        logger2.logFormatted("AblyManager: getSharedEventFlow() called");
        // Checked outside and again inside the lock: two threads racing here can both see null
        // first, but only the one entering the lock first builds the flow.
        if (manager.sharedFlow == null) {
            synchronized (manager) {
                if (manager.sharedFlow == null) {
                    logger2.logFormatted("AblyManager: Creating new shared flow");
                    // WhileSubscribed(0, Long.MAX_VALUE) runs the channel flow only while
                    // something collects and stops it as soon as the last collector leaves; replay
                    // 0 gives late collectors only new events.
                    manager.sharedFlow = FlowKt.shareIn(FlowKt.callbackFlow(new ConnectChannelCoroutine(manager, null)), manager.scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), 0);
                }
            }
        }
        SharedFlow conversationList = manager.sharedFlow;
        MappingFlow countdownFlow = new MappingFlow(conversationList, 4);
        Flow[] flows = {new ChatArrayFlow(countdownFlow, 1), new ChatFlowOperator(flowOf, manager, 2)};
        int concurrency = FlowKt.getDEFAULT_CONCURRENCY();
        Iterable iterable = ArraysKt.asIterable(flows);
        // Merge the shared realtime flow with the nexus flow.
        return FlowKt.merge(iterable);
    }
}
