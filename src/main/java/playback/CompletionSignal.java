package playback;

import java.util.concurrent.CountDownLatch;

/** Lets one thread wait (await) until another says its work is done. */
public class CompletionSignal extends CountDownLatch {
    public CompletionSignal() {
        super(1);
    }

    public void signal() {
        countDown();
    }
}
