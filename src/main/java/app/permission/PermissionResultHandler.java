package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.plugin.SuccessCallbackAdapter;

import gw.v;

/**
 * Handles permission request results.
 */
public final class PermissionResultHandler implements v {

    public Activity activity;

    /**
     * Holder for a pending async result.
     */
    public SuccessCallbackAdapter pendingResult;

    /**
     * Handle permission request callback.
     *
     * @param requestCode  the request code
     * @param permissions  the permissions
     * @param grantResults the grant results
     * @return true if handled
     */
    @Override
    public final boolean onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // Only request code 1001 with a pending result is handled; any other code, or no pending
        // result, returns false.
        if (requestCode != 1001
                || pendingResult == null) {
            return false;
        }

        // An empty grantResults array counts as denied. Only the first permission's result is
        // checked.
        boolean granted = grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        pendingResult.result.success(granted);
        // Cleared so a second callback for 1001 returns false instead of answering the same result
        // twice.
        pendingResult = null;
        return true;
    }
}
