package app.share;

import android.content.Intent;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import fw.j_2;

import gw.t_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Activity result listener that completes the pending result once with the
 * SharePlus result when the share request code comes back.
 */
public final class SharePendingResultListener implements t_2 {
    public j_2 pendingResult;
    public AtomicBoolean resultDelivered;

    /* Handles only the share request code; the result is delivered at most once. */
    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes return false, so other listeners can handle them.
        if (requestCode != 22643) {
            return false;
        }
        String resultPayload = SharePlusPendingIntent.a;
        // Only the first matching result reaches pendingResult. Later ones are reported as handled
        // but dropped.
        if (!resultDelivered.compareAndSet(false, true)) {
            return true;
        }
        if (pendingResult != null) {
            pendingResult.success(resultPayload);
            // Cleared so the same result object is never answered twice.
            pendingResult = null;
        }
        return true;
    }
}
