// Stand-in for the purchases SDK's log handler holder (obfuscated name cr.y_2, AAR-only): b receives log lines by
// level (c verbose, f debug, m info, b warning, e error).
package cr;

import android.util.Log;

public final class y_2 {
    /** Where log lines go. */
    public static class Handler {
        public void e(String tag, String message, Throwable error) {
            Log.e(tag, message, error);
        }

        public void c(String tag, String message) {
            Log.v(tag, message);
        }

        public void f(String tag, String message) {
            Log.d(tag, message);
        }

        public void m(String tag, String message) {
            Log.i(tag, message);
        }

        public void b(String tag, String message) {
            Log.w(tag, message);
        }
    }

    public static Handler b = new Handler();

    private y_2() {
    }
}
