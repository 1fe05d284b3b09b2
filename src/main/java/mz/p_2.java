package mz;

import android.util.Log;

/** The conversation screen's log: a the shared instance; b logs a warning. */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    public void b(String message) {
        Log.w("ConversationScreen", message);
    }
}
