package nsd;

import android.util.Log;

/**
 * Reports a network service registration that failed or came back under another name
 * (ServiceRegistrationListener's message), as a warning in the log.
 */
public final class NsdRegistrationReporter {
    private NsdRegistrationReporter() {
    }

    public static void report(String message) {
        Log.w("NsdRegistration", message);
    }
}
