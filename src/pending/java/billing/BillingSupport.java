/*
 * Decides which purchase tracking path to start. initialize acts only when initialized is already
 * true. If the app's meta-data declares a Play Billing client of major version 2 or higher and
 * IapLoggingLib2 is enabled, it starts BillingPurchaseRefresher. Otherwise it starts
 * BillingServiceHolder.
 */
package billing;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import safety.ErrorReporter;

import sdk.BackgroundExecutors;

import java.util.concurrent.atomic.AtomicBoolean;

import text.StringFunctions;

import features.BillingFeature;
import features.FeatureFlags;

public final class BillingSupport {
    public static final BillingSupport INSTANCE = new BillingSupport();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final void initialize() {
        if (ErrorReporter.disabledTargets.contains(BillingSupport.class)) {
            return;
        }
        try {
            if (initialized.get()) {
                if (INSTANCE.isPlayBillingV2()) {
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    if (FeatureFlags.isEnabled(BillingFeature.IapLoggingLib2)) {
                        BillingPurchaseRefresher.start(BackgroundExecutors.getApplicationContext());
                        return;
                    }
                }
                BillingServiceHolder.start();
            }
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(BillingSupport.class, throwable);
        }
    }

    public final boolean isPlayBillingV2() {
        if (ErrorReporter.disabledTargets.contains(this)) {
            return false;
        }
        try {
            Context context = BackgroundExecutors.getApplicationContext();
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled. The
            // first dot-separated part of the version is parsed, so "4.0.0" gives 4 and true,
            // while "1.2" gives false. A missing package, null metaData or a non-numeric part
            // raises an Exception and yields false.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            applicationInfo.getClass();
            String string = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
            if (string == null) {
                return false;
            }
            int majorVersion = Integer.parseInt((String) StringFunctions.split(string, new String[]{"."}, 3, 2).get(0));
            return majorVersion >= 2;
        } catch (Exception e) {
            return false;
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(this, throwable);
            return false;
        }
    }
}
