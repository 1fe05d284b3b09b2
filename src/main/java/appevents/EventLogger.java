package appevents;

import android.os.Bundle;
import android.util.Log;

/** Logs app events by name with their parameters; sending them on is the analytics back end's. */
public class EventLogger {
    public static final String logTag = EventLogger.class.getCanonicalName();

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(logTag, eventName + " " + parameters);
    }
}
