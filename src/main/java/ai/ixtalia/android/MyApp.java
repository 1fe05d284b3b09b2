/*
 * Runs when the application process starts. It queues a PushReceiverTask on
 * PendingPushStore.executor, then calls b0_2.n.y with this application, the key and the app id.
 */
package ai.ixtalia.android;

import ai.ixtalia.android.notifications.PushReceivedReceiver;

import android.app.Application;
import android.content.Context;

import app.callbacks.PendingPushStore;
import app.callbacks.PushReceiverTask;

import app.messaging3.b0_2;

public final class MyApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        int defaultValue = PushReceivedReceiver.DEFAULT_VALUE;
        Context context = getApplicationContext();
        // This is the same executor that takes PushReceivedReceiver's write tasks, so both kinds
        // of work share it.
        PendingPushStore.executor.execute(new PushReceiverTask(context, 0));
        String appId = "APP_ID_PLACEHOLDER";
        String apiKey = "API_KEY_PLACEHOLDER";
        // b0_2.n.y runs only when isBlank returns false for both the app id and the key.
        if (!kotlin.text.StringsKt.isBlank(appId) && !kotlin.text.StringsKt.isBlank(apiKey)) {
            b0_2.n.y(this, apiKey, appId);
        }
    }
}
