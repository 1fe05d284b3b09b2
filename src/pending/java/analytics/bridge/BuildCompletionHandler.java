/*
 * Runs as the completion callback of a build step, whose argument is the failure or null on
 * success. On failure it only prints the exception. On success it wraps the client in an SdkBridge
 * and, depending on the two flags, records an app-open using the current activity's package info
 * and records a deep link. The listener's remainingRetries flag is set after an app-open is
 * recorded, so later completions skip that step. The activity is fetched from listener.webView
 * each time and may be null.
 */
package analytics.bridge;

import functions.Invokable;

import android.app.Activity;
import android.content.pm.PackageInfo;

import app.integration.SdkBridge;

import core.VoidResult;

import tracking.AnalyticsClient;

public final class BuildCompletionHandler implements Invokable {
    public final AnalyticsClient amplitude;
    public final boolean trackPackageOnAppOpen;
    public final ServiceConnectionListener listener;
    public final boolean trackDeepLinks;

    public BuildCompletionHandler(AnalyticsClient analyticsClient, boolean z, ServiceConnectionListener serviceConnectionListener, boolean z2) {
        this.amplitude = analyticsClient;
        this.trackPackageOnAppOpen = z;
        this.listener = serviceConnectionListener;
        this.trackDeepLinks = z2;
    }

    @Override // functions.Invokable
    public final Object invoke(Object obj) {
        try {
            Throwable th = (Throwable) obj;
            if (th != null) {
                // A failure is only printed to standard output; nothing is tracked and the
                // callback still returns VoidResult.
                String message = "isBuilt computation failed with exception: " + th;
                System.out.println((Object) message);
            } else {
                SdkBridge sdkBridge = new SdkBridge(this.amplitude);
                // An app-open is recorded only while the flag is false, and the flag is set only
                // after tracking succeeds.
                if (this.trackPackageOnAppOpen && !this.listener.remainingRetries) {
                    Activity activity = (Activity) this.listener.webView.get();
                    // A null activity skips tracking and leaves the flag false, so a later
                    // completion can try again.
                    if (activity != null) {
                        // getPackageInfo declares a checked exception; the surrounding try
                        // rethrows it unchanged through sneakyThrow.
                        PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                        sdkBridge.trackAppOpened(packageInfo, true);
                        this.listener.remainingRetries = true;
                    }
                }
                // The deep-link check is independent of the app-open flag, so it runs on every
                // successful completion while trackDeepLinks is set.
                if (this.trackDeepLinks) {
                    Activity activity2 = (Activity) this.listener.webView.get();
                    if (activity2 != null) {
                        sdkBridge.trackDeepLink(activity2);
                    }
                }
            }
            return VoidResult.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
