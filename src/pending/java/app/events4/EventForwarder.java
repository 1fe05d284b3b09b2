/*
 * Callback that forwards a map to the plugin's handler as a BackgroundTask, under one of two event
 * names chosen by kind.
 */
package app.events4;

import a30.l_2;

import java.util.Map;

import app.logging.model.BackgroundTask;

import app.result2.a0_2;

public final class EventForwarder implements l_2 {
    public final int kind;
    public final CallbackHolder plugin;

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Map map = (Map)object;
        // Kind 0 posts "Purchases-LogHandlerEvent" and returns null. Any other kind posts
        // "Purchases-CustomerInfoUpdated" and returns a0_2.a. In both cases it returns right after
        // posting, without waiting for the task to run.
        switch (n) {
            default: {
                map = (Map)object;
                n = 2;
                object = new BackgroundTask(this.plugin, "Purchases-CustomerInfoUpdated", map, n);
                this.plugin.handler.post((Runnable)object);
                object = a0_2.a;
                return object;
            }
            case 0:
        }
        map = (Map)object;
        n = 2;
        object = new BackgroundTask(this.plugin, "Purchases-LogHandlerEvent", map, n);
        this.plugin.handler.post((Runnable)object);
        return null;
    }

    public EventForwarder(CallbackHolder callbackHolder, int n) {
        this.kind = n;
        this.plugin = callbackHolder;
    }
}
