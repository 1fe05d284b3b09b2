package app.callbacks;

import android.os.Handler;

import app.bridge3.TaggedPair;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.List;

/**
 * A callback whose owner and behaviour are picked by kind. Kind 0 serves the
 * ixtalia/push_received_queue channel for an owner TaggedPair holding the files directory (first)
 * and the main thread handler (second): drainPendingPushes hands over the pushes queued on disk.
 */
public final class TaggedCallback implements MethodChannel.MethodCallHandler {
    public final Object owner;
    public final int kind;

    public TaggedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        TaggedPair pair = (TaggedPair) this.owner;
        if (!"drainPendingPushes".equals(call.method)) {
            result.notImplemented();
            return;
        }
        PendingPushStore store = new PendingPushStore((File) pair.first);
        Handler main = (Handler) pair.second;
        // The drain runs on the store's own thread, after any push still being written, and the
        // reply goes back on the main thread. Each entry is one queued push as its JSON line.
        PendingPushStore.executor.execute(() -> {
            try {
                List pushes = store.drainPendingPushes();
                main.post(() -> result.success(pushes));
            } catch (Exception e) {
                main.post(() -> result.error("drain_failed", e.getMessage(), null));
            }
        });
    }
}
