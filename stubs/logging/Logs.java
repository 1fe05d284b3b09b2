// Stand-in for the network monitor's log (in no file): one shared instance that writes a tagged line to logcat.
package logging;

import android.util.Log;

public final class Logs {
    private static final Logs INSTANCE = new Logs();

    public static Logs instance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
