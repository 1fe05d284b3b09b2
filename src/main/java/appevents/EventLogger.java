package appevents;

import android.os.Bundle;
import android.util.Log;

/** Logs app events by name with their parameters; sending them on is the analytics back end's. */
public class EventLogger {
    public static final String logTag = EventLogger.class.getCanonicalName();

    public EventLogger() {
    }

    /** A logger for the given app id (null: the SDK's own). */
    public EventLogger(android.content.Context context, String applicationId) {
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(logTag, eventName + " " + parameters);
    }
}
