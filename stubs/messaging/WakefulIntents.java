// Stand-in for Firebase Messaging's wake-lock holder (AAR-only): intents started with a wake lock are marked by an
// extra; completing one removes the mark (no wake lock is held on this host).
package messaging;

import android.content.Intent;

public final class WakefulIntents {
    public static final String EXTRA_WAKEFUL = "messaging.wakeful";

    private WakefulIntents() {
    }

    public static void completeWakefulIntent(Intent intent) {
        if (intent != null) {
            intent.removeExtra(EXTRA_WAKEFUL);
        }
    }
}
