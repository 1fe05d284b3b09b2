package audio2;

import android.os.Handler;

/** Holds the handler whose looper audio callbacks run on. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
