// Stand-in for Glance's widget logger (log.Logger2, AAR-only): warnings and errors go to the Android log.
package log;

public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String message) {
        android.util.Log.w("GlanceAppWidget", message);
    }

    /** A state the translation should never reach: logged as an error. */
    public static void report(String message) {
        error(message);
    }

    public static void error(String message) {
        android.util.Log.e("GlanceAppWidget", message);
    }
}
