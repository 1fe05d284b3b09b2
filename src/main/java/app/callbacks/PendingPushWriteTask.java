/*
 * Runnable that appends one received-push record through a PendingPushStore whose directory is
 * pendingFile, then finishes the broadcast's PendingResult whether or not the write worked.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.util.Log;

import java.io.File;
import java.util.Objects;

public final class PendingPushWriteTask implements Runnable {
    public final File pendingFile;
    public final String notificationId;
    public final String category;
    public final long receivedAtMillis;
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingPushWriteTask(File pendingFile, String notificationId, String category, long receivedAtMillis, BroadcastReceiver.PendingResult pendingResult) {
        this.pendingFile = pendingFile;
        this.notificationId = notificationId;
        this.category = category;
        this.receivedAtMillis = receivedAtMillis;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        try {
            // requireNonNull throws a NullPointerException when no directory was given, and the
            // catch below logs it like any write failure.
            new PendingPushStore(Objects.requireNonNull(pendingFile)).saveReceivedPush(notificationId, category, receivedAtMillis);
        } catch (Exception exception) {
            // Only the exception's class name is logged, not its message.
            Log.w("PushReceivedReceiver", "Failed to queue push_received: ".concat(exception.getClass().getSimpleName()));
        } finally {
            // finish sits in finally so the broadcast is released even after a failed write;
            // without it the asynchronous broadcast would stay open.
            pendingResult.finish();
        }
    }
}
