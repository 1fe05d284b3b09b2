package c5;

import android.util.Log;

// Logs a JSON model that could not be read (the caller goes on with null); h fails an index check.
public final class b_2 {
    private b_2() {
    }

    public static void k(String message, Throwable error) {
        Log.e("JsonParse", message, error);
    }

    /** Fails an index check: the index is outside the list. */
    public static void h(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
