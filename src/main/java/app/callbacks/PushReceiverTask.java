/*
 * Runnable whose work is chosen by the kind given at construction, with each case returning on its
 * own. Kind 0 removes stored Flutter background-messaging callback handles from shared
 * preferences. Kinds 1 and 3 each make a single call with the application context. Kind 2 hands a
 * kind-3 task to a newly built one-thread executor. Any other kind copies stored app locales to
 * the platform "locale" service on API 33 and above, then sets o_2.f.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import app.purchases.lambdas.q;

import com.adjust.sdk.AdjustInstance;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import p.o_2;
import p.v;

import androidx.collection.ArraySet;

public final class PushReceiverTask implements Runnable {
    /**
     * Any value other than 0 to 3 goes to the locale branch.
     */
    public final int kind;
    public final Context appContext;

    public PushReceiverTask(Context appContext, int kind) {
        this.kind = kind;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context appContext = this.appContext;
        switch (kind) {
            case 0:
                // Drop stored Flutter messaging callback handles
                try {
                    SharedPreferences flutterSharedPreferences = appContext.getSharedPreferences("io.flutter.firebase.messaging.callback", 0);
                    // Only callback_handle is tested, but both keys are removed in one edit; apply
                    // writes the change asynchronously.
                    if (flutterSharedPreferences.contains("callback_handle")) {
                        flutterSharedPreferences.edit().remove("callback_handle").remove("user_callback_handle").apply();
                    }
                } catch (Exception exception) {
                    Log.w("PushReceivedReceiver", "Failed to forget Flutter handler: ".concat(exception.getClass().getSimpleName()));
                }
                return;
            case 1:
                AdjustInstance.c(appContext);
                return;
            case 2:
                {
                    // Run kind 3 on a single background thread
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                    // A core size of 0 and a keep-alive of 0 let the worker thread end once the
                    // queue is empty. The executor is not kept, so each kind-2 run builds a new
                    // one.
                    threadPoolExecutor.execute(new PushReceiverTask(appContext, 3));
                    return;
                }
            case 3:
                ma.c_2.t(appContext, new cb.a_2(2), ma.c_2.a, false);
                return;
            default:
                {
                    // Sync the stored app locales into the framework locale manager once on API 33+
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 33) {
                        ComponentName componentName = new ComponentName(appContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        // State 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED. Once the
                        // component is enabled at the end of this block, later runs skip the whole
                        // sync.
                        if (appContext.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                            x4.c_2 appLocales;
                            findLocales: {
                                if (i >= 33) {
                                    // Walks the weak references in o_2.g, skipping cleared ones
                                    // and entries whose k field is null, and takes the "locale"
                                    // system service from the first context that remains.
                                    ArraySet<WeakReference<o_2>> delegates = o_2.g;
                                    java.util.Iterator<WeakReference<o_2>> iterator = delegates.iterator();
                                    while (true) {
                                        Object localeManager;
                                        if (iterator.hasNext()) {
                                            o_2 delegate = (o_2) ((WeakReference) iterator.next()).get();
                                            if (delegate == null) {
                                                continue;
                                            }
                                            Context delegateContext = ((v) delegate).k;
                                            if (delegateContext == null) {
                                                continue;
                                            }
                                            localeManager = delegateContext.getSystemService("locale");
                                        } else {
                                            // When the references run out, the loop exits without
                                            // a service and appLocales falls back to x4.c_2.b.
                                            localeManager = null;
                                        }
                                        if (localeManager != null) {
                                            LocaleList localeList = q.r(localeManager);
                                            appLocales = new x4.c_2(new x4.d_2(localeList));
                                            break findLocales;
                                        }
                                        break;
                                    }
                                    appLocales = x4.c_2.b;
                                } else {
                                    appLocales = o_2.c;
                                    if (appLocales == null) {
                                        appLocales = x4.c_2.b;
                                    }
                                }
                            }
                            // The tags from q4.d_2.e are pushed to the locale service only when
                            // the list found above is empty, so an existing framework setting is
                            // not overwritten.
                            if (appLocales.a.a.isEmpty()) {
                                String name = q4.d_2.e(appContext);
                                Object localeManager = appContext.getSystemService("locale");
                                if (localeManager != null) {
                                    q.s(localeManager, LocaleList.forLanguageTags(name));
                                }
                            }
                            // Flag 1 is PackageManager.DONT_KILL_APP. Enabling the holder
                            // component after the copy marks the sync as done.
                            appContext.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                        }
                    }
                    // Set on every run of this branch, including below API 33 and when the sync
                    // had already happened.
                    o_2.f = true;
                    return;
                }
        }
    }
}
