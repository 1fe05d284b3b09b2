/*
 * Records each push broadcast. The notificationId, the optional category and the receipt time go
 * with the files directory to a PendingPushWriteTask on PendingPushStore.executor.
 */
package ai.ixtalia.android.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callbacks.PendingPushStore;
import app.callbacks.PendingPushWriteTask;

import java.io.File;

public final class PushReceivedReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String oncePushId = intent.getStringExtra("notificationId");
        // A missing or empty id ends the broadcast before goAsync, so no PendingResult is opened.
        if (oncePushId == null || oncePushId.length() == 0) {
            return;
        }
        String category = intent.getStringExtra("category");
        long receivedAtMillis = System.currentTimeMillis();
        Context applicationContext = context.getApplicationContext();
        File file = applicationContext.getFilesDir();
        // The broadcast stays pending after onReceive returns, until finish is called on the
        // result the task receives.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        PendingPushStore.executor.execute(new PendingPushWriteTask(file, oncePushId, category, receivedAtMillis, pendingResult));
    }
}
