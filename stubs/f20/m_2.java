// Stand-in for Firebase Messaging's Flutter background step (obfuscated name f20.m_2, kind 7, AAR-only): on the main
// thread, hands the message intent to the background executor, which counts the latch down.
package f20;

public final class m_2 implements Runnable {
    private final int kind;
    private final android.content.Intent intent;
    private final java.util.concurrent.CountDownLatch latch;

    public m_2(int kind, android.content.Intent intent, java.util.concurrent.CountDownLatch latch) {
        this.kind = kind;
        this.intent = intent;
        this.latch = latch;
    }

    @Override
    public void run() {
        io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.i.w(intent, latch);
    }
}
