/*
 * Keeps shared attributes and a listener set for one log handler; report merges the attributes
 * with per-call ones, snapshots the listeners and hands everything to the handler's log method.
 */
package datadog.logs.messages;

import handlers.LogHandler;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ReportChannel {
    public final CopyOnWriteArraySet listeners;
    public final ConcurrentHashMap attributes;
    public final LogHandler config;

    public ReportChannel(LogHandler config) {
        this.config = config;
        this.attributes = new ConcurrentHashMap();
        this.listeners = new CopyOnWriteArraySet();
    }

    /**
     * Value comes before key here, the reverse of the map's own put.
     */
    public final void setAttribute(Object value, String key) {
        this.attributes.put(key, value);
    }

    public final void report(int level, String message, String origin, String category, String detail, Map extraAttributes) {
        LinkedHashMap merged = new LinkedHashMap();
        merged.putAll(this.attributes);
        // Applied second, so a per-call entry replaces a channel attribute with the same key.
        merged.putAll(extraAttributes);
        Set listenerSnapshot = new HashSet(this.listeners);
        this.config.log(level, message, origin, category, detail, merged, listenerSnapshot);
    }
}
