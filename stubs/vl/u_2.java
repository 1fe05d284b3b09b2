// Stand-in for Google's data transport Logging (AAR-only): d logs a debug line, e an error, under the "TRuntime." tag.
package vl;

import android.util.Log;

public final class u_2 {
    private u_2() {
    }

    public static void d(String tag, String format, Object argument) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, argument));
        }
    }

    public static void e(String tag, String message, Throwable error) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
