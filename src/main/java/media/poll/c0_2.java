package media.poll;

import android.os.Handler;

/** Runs posted work on one handler's looper. */
public final class c0_2 {
    public final Handler handler;

    public c0_2(Handler handler) {
        this.handler = handler;
    }

    /** Queues the runnable on the handler's looper. */
    public final void c(Runnable runnable) {
        handler.post(runnable);
    }
}
