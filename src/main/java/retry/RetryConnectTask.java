package retry;

import android.content.Context;
import android.content.SharedPreferences;

import installreferrer.InstallReferrerTracker;

/** A later try to read the install referrer: connects again as the next attempt, which waits longer if it fails. */
public final class RetryConnectTask implements Runnable {
    public final Context context;
    public final SharedPreferences prefs;
    public final int attempt;

    public RetryConnectTask(Context context, SharedPreferences prefs, int attempt) {
        this.context = context;
        this.prefs = prefs;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        InstallReferrerTracker.connect(context, prefs, attempt + 1);
    }
}
