/*
 * Runs once a referrer connection has answered with a response code: it reads and saves the
 * referrer, always ends the connection, and then either stops the shared retry scheduler or
 * schedules the next attempt.
 */
package installreferrer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReferrerReadTask implements Runnable {
    public final InstallReferrerClient client;
    /**
     * Status from the connection callback, one of the
     * InstallReferrerClient.InstallReferrerResponse codes.
     */
    public final int responseCode;
    public final SharedPreferences prefs;
    public final Context context;
    public final int attempt;

    public ReferrerReadTask(InstallReferrerClient client, int responseCode,
                     SharedPreferences prefs, Context context, int attempt) {
        this.client = client;
        this.responseCode = responseCode;
        this.prefs = prefs;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        AtomicBoolean started = InstallReferrerTracker.started;
        String str = "FacebookAppEvents";
        InstallReferrerClient client = this.client;
        int responseCode = this.responseCode;
        SharedPreferences prefs = this.prefs;
        Context context = this.context;
        int attempt = this.attempt;

        boolean success = false;
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                ReferrerDetails details = client.getInstallReferrer();
                InstallReferrerTracker.saveReferrer(prefs, details.getInstallReferrer());
                success = true;
            } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                InstallReferrerTracker.saveReferrer(prefs, null);
                success = true;
            } else {
                // Any other code, such as SERVICE_UNAVAILABLE or SERVICE_DISCONNECTED, leaves
                // success false, which leads to a retry.
                Log.d(str, "Install referrer unavailable: " + responseCode);
            }
        } catch (Exception e) {
            // Exceptions from getInstallReferrer or saveReferrer are logged and also lead to a
            // retry.
            Log.d(str, "Install referrer read failed: ".concat(e.getClass().getSimpleName()));
        } finally {
            // Runs on every path so the service binding is released before any retry opens a new
            // client.
            client.endConnection();
        }

        // Stop retrying once an answer was stored, otherwise try again later
        if (success) {
            InstallReferrerTracker.retryExecutor.shutdown();
        } else {
            // attempt is passed on unchanged, so the backoff grows only if the value given to this
            // task is raised.
            InstallReferrerTracker.scheduleRetry(context, prefs, attempt);
        }
    }
}
