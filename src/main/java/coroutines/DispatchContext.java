package coroutines;

import android.os.Handler;
import android.os.Looper;

/** Where stream events are delivered: the main thread, as the Flutter event sinks need. */
public final class DispatchContext {
    public final Handler handler;

    public DispatchContext() {
        this(new Handler(Looper.getMainLooper()));
    }

    public DispatchContext(Handler handler) {
        this.handler = handler;
    }

    public void dispatch(Runnable block) {
        if (handler.getLooper() == Looper.myLooper()) {
            block.run();
        } else {
            handler.post(block);
        }
    }
}
