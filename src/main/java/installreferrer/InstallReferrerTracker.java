/*
 * Connects to the Play Install Referrer service, retries failed connections on a scheduler, and
 * records the answer in SharedPreferences. connect builds a fresh client on each call and hands it
 * to a listener, and a failure to start goes to scheduleRetry. ReferrerReadTask, given a response
 * code, calls saveReferrer and then either shuts the scheduler down or asks for another retry.
 * Both static fields are shared by every caller in the process.
 */
package installreferrer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

import listeners.Codec;

import retry.RetryConnectTask;

// Reads the Play Install Referrer and stores it when it comes from Facebook.
public abstract class InstallReferrerTracker {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * One thread runs all delayed retries in turn, and once shut down the executor rejects new
     * schedule calls.
     */
    public static final ScheduledThreadPoolExecutor retryExecutor = new ScheduledThreadPoolExecutor(1);

    public static void connect(final Context context, final SharedPreferences prefs, final int attempt) {
        final String tag = "FacebookAppEvents";

        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        AtomicBoolean connected = new AtomicBoolean(false);

        Codec listener = new Codec(connected, client, prefs, context, attempt, 12);
        try {
            client.startConnection(listener);
        } catch (Exception e) {
            Log.d(tag, "Install referrer connection failed: ".concat(e.getClass().getSimpleName()));
            scheduleRetry(context, prefs, attempt);
        }
    }

    // Exponential backoff starting at 30 seconds, capped at one hour
    public static void scheduleRetry(Context context, SharedPreferences prefs, final int attempt) {
        // Attempt 1 waits 30 s, attempt 2 waits 60 s and attempt 7 waits 1920 s, while attempt 8
        // would give 3840 s and is capped at 3600. An attempt of 0 makes the shift -1, which Java
        // masks to 63 for a long, so the delay is 0.
        long delay = Math.min(30L << Math.min(attempt - 1, 7), 3600);
        RetryConnectTask retryTask = new RetryConnectTask(context, prefs, attempt);
        retryExecutor.schedule(retryTask, delay, TimeUnit.SECONDS);
    }

    public static void saveReferrer(SharedPreferences prefs, String referrer) {
        // The pending flag is cleared on every call, even when nothing is stored.
        SharedPreferences.Editor editor = prefs.edit().putBoolean("ixtalia_install_referrer_pending", false);
        if (referrer != null) {
            // Matching is case-sensitive, so "utm_source=fb" is stored but "FB" or
            // "utm_source=google" is not, and a null referrer clears only the flag.
            if (StringsKt.contains(referrer, "fb", false) || StringsKt.contains(referrer, "facebook", false)) {
                editor.putString("install_referrer", referrer);
            }
        }
        editor.apply();
    }
}
