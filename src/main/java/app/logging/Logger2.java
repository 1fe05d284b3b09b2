package app.logging;

import android.util.Log;

/**
 * A tagged log: log writes a debug line under the logger's tag; warn writes a warning and
 * returns; fail reports a broken state by throwing IllegalStateException.
 */
public class Logger2 {
    private static final String TAG = "Logger2";
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(this.tag, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
