// Stand-in for the Firebase messaging plug-in's background result (obfuscated name aq.b_2, AAR-only): whatever Dart
// answers, the latch it was made with is released.
package aq;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.CountDownLatch;

public class b_2 implements MethodChannel.Result {
    public final CountDownLatch latch;
    public final int kind;

    public b_2(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void success(Object result) {
        latch.countDown();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        latch.countDown();
    }

    @Override
    public void notImplemented() {
        latch.countDown();
    }
}
