/*
 * Receives the billing service binder once a bind succeeds and turns it into a service object
 * through ReflectionInvoker, by calling the static asInterface of the IInAppBillingService stub
 * class. The result is stored in BillingServiceHolder.inAppBillingService.
 */
package billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import safety.ErrorReporter;

import sdk.BackgroundExecutors;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        componentName.getClass();
        iBinder.getClass();
        AtomicBoolean atomicBoolean = BillingServiceHolder.trackingStarted;
        Context context = BackgroundExecutors.getApplicationContext();
        boolean disabled = ErrorReporter.disabledTargets.contains(ReflectionInvoker.class);
        Object service = null;
        // When ReflectionInvoker is disabled or the call throws, null is stored, replacing any
        // earlier service.
        if (!disabled) {
            try {
                service = ReflectionInvoker.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[]{iBinder});
            } catch (Throwable throwable) {
                ErrorReporter.handleThrowable(ReflectionInvoker.class, throwable);
            }
        }
        BillingServiceHolder.inAppBillingService = service;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
    }
}
