// Stand-in for FlutterFire messaging's background service (Firebase Messaging, AAR-only): no Dart isolate runs, so a message is done at once.
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class FlutterFirebaseMessagingBackgroundService extends a_2 {
    public static final Executor i = new Executor();
    /** Intents that arrived before the background isolate started (h). */
    public static final java.util.List<Intent> h = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public static final class Executor {
        /** Set once a Dart background handler runs; never here. */
        public final AtomicBoolean a = new AtomicBoolean(false);

        /** Hands the message to the Dart handler; with none, the latch is released directly. */
        public void w(Intent intent, CountDownLatch latch) {
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
