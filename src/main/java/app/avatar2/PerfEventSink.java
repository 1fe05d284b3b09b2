/*
 * Sends performance events to a Flutter event stream, but only while someone is listening.
 * logPerfEvent builds a map with kind "perf", event and sessionId, adds the caller's data, and
 * passes it, wrapped in a SwitchingInvoker, to channelSource. onListen and onCancel set and clear
 * the sink under lock, and cancel also empties pendingEvents.
 */
package app.avatar2;

import app.intercom.ui.SwitchingInvoker;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PerfEventSink implements StreamHandler {
    public final Function1 channelSource;
    public EventSink eventSink;
    public final Object lock;
    public final HashMap pendingEvents;
    public PerfEventSink(Function1 channelSource) {
        PerfSinkDefaults defaults = PerfSinkDefaults.INSTANCE;
        this.channelSource = channelSource;
        this.lock = new Object();
        this.pendingEvents = new HashMap();
    }
    public final void logPerfEvent(String type, String correlationId, Map data) {
        // Throws NullPointerException at once when data is null, before any map is built.
        data.getClass();
        // MapsKt.plus lets entries from data replace the three fixed keys. For example, a "kind"
        // key in data overrides "perf".
        LinkedHashMap map = (LinkedHashMap) MapsKt.plus(MapsKt.mapOf(new Pair("kind", "perf"), new Pair("event", type),
                new Pair("sessionId", correlationId)), data);
        int listening;
        synchronized (this.lock) {
            // The lock is held only for this check. Events logged while no sink is set are
            // dropped, not queued.
            listening = this.eventSink != null ? 1 : 0;
        }
        if (listening == 0) {
            return;
        }
        this.channelSource.invoke(new SwitchingInvoker(15, this, map));
    }
    @Override
    public final void onCancel(Object arguments) {
        synchronized (this.lock) {
            this.eventSink = null;
            pendingEvents.clear();
        }
    }
    @Override
    public final void onListen(Object arguments, EventSink events) {
        synchronized (this.lock) {
            this.eventSink = events;
        }
    }
}
