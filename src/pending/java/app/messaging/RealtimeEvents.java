package app.messaging;

import app.channels.OverflowPolicy;
import app.config2.ColorSettings;
import app.conversation2.ChatArrayFlow;
import app.conversation2.ChatFlowOperator;
import app.coroutines.EmptyContext;
import app.countdown.CountdownFlow;
import app.flow.ConversationList;
import app.flow.FlowBuilder;
import app.flow.FlowDefaults;
import app.flow.FlowMode;
import app.flow.FlowSource;
import app.flow.MergedFlow;
import app.flow.SimpleFlow;
import app.flows.FlowResult;
import app.iterables.ArrayIterable;
import logging.LogConfig;
import logging.LogSink;
import app.messaging3.AblyManager;
import app.messaging3.AppServices;
import app.messaging3.ConnectChannelCoroutine;
import app.offers.SuspendTaskRunner;
import io.intercom.android.nexus.NexusClient;

public abstract class RealtimeEvents {
    /**
     * Builds the event flow for a caller. The nexus flow is always included; the shared realtime
     * flow is added only when that feature is not disabled.
     */
    public static final FlowResult sharedEventFlow(NexusClient nexus, AblyManager manager) {
        SimpleFlow flowOf = FlowBuilder.flowOf(new SuspendTaskRunner(3, nexus, null));
        ColorSettings colorSettings = (ColorSettings) AppServices.instance().colorSettings.get();
        // With realtime disabled only the nexus flow is used.
        if (colorSettings.disabledFeatures.contains("ably-realtime-disabled")) {
            return flowOf;
        }
        LogSink logger2 = LogConfig.logger;
        logger2.logFormatted("AblyManager: getSharedEventFlow() called");
        // Double-checked creation under the manager's lock. Without the inner check, two threads
        // that both see null would each build and store their own shared flow.
        if (manager.sharedFlow == null) {
            synchronized (manager) {
                if (manager.sharedFlow == null) {
                    logger2.logFormatted("AblyManager: Creating new shared flow");
                    manager.sharedFlow = FlowBuilder.shareIn(FlowBuilder.flowOf(new ConnectChannelCoroutine(manager, null)), manager.scope, FlowMode.DEFAULT, 0);
                }
            }
        }
        // Every caller reads the same shared flow, so a single connection is shared by all merged
        // flows built from this manager.
        ConversationList conversationList = manager.sharedFlow;
        CountdownFlow countdownFlow = new CountdownFlow(conversationList, 4);
        FlowSource[] flows = {new ChatArrayFlow(countdownFlow, 1), new ChatFlowOperator(flowOf, manager, 2)};
        int concurrency = FlowDefaults.concurrency;
        ArrayIterable iterable = new ArrayIterable(flows, 3);
        // Merge the shared realtime flow with the nexus flow.
        return new MergedFlow(iterable, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }
}
