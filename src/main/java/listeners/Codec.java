package listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import installreferrer.InstallReferrerTracker;
import installreferrer.ReferrerReadTask;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener whose kind picks what it does. Kind 12: the install referrer connection's listener; whichever comes
 * first, the setup answer or the disconnection, is acted on and the other is dropped (connected). The answer is read
 * on the tracker's thread, since reading the referrer blocks; a disconnection before any answer tries again later.
 */
public final class Codec implements InstallReferrerStateListener {
    public final AtomicBoolean connected;
    public final InstallReferrerClient client;
    public final SharedPreferences prefs;
    public final Context context;
    public final int attempt;
    public final int kind;

    public Codec(AtomicBoolean connected, InstallReferrerClient client, SharedPreferences prefs, Context context, int attempt, int kind) {
        this.connected = connected;
        this.client = client;
        this.prefs = prefs;
        this.context = context;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (connected.compareAndSet(false, true)) {
            InstallReferrerTracker.retryExecutor.execute(new ReferrerReadTask(client, responseCode, prefs, context, attempt));
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        if (connected.compareAndSet(false, true)) {
            client.endConnection();
            InstallReferrerTracker.scheduleRetry(context, prefs, attempt);
        }
    }
}
