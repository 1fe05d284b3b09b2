package io.intercom.android.nexus;

import android.util.Log;

/** The realtime (nexus) client's log: debug lines (c), info and errors, under the tag "nexus". */
public final class NexusLogger {
    public void c(String message) {
        Log.d("nexus", message);
    }

    public void info(String message) {
        Log.i("nexus", message);
    }

    public void error(String message) {
        Log.e("nexus", message);
    }
}
