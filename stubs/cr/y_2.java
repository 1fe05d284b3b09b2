// Stand-in for the purchases SDK's log handler holder (obfuscated name cr.y_2, AAR-only): b receives error lines.
package cr;

import android.util.Log;

public final class y_2 {
    /** Where error lines go. */
    public interface Handler {
        void e(String tag, String message, Throwable error);
    }

    public static Handler b = (tag, message, error) -> Log.e(tag, message, error);

    private y_2() {
    }
}
