package logging;

import android.util.Log;

/** Log lines of the app's plug-ins: notes, reported misuse and errors. */
public class Logger2 {
    static final String TAG = "Logger2";

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    /** Logs an error line from an instance kept as a field. */
    public void e(String message) {
        Log.e(TAG, message);
    }
}
