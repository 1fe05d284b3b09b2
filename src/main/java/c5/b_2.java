package c5;

import android.util.Log;

// Logs a JSON model that could not be read; the caller goes on with null.
public final class b_2 {
    private b_2() {
    }

    public static void k(String message, Throwable error) {
        Log.e("JsonParse", message, error);
    }
}
