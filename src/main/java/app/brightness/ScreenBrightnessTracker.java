/*
 * Serves two roles through one set of fields. Built from a Context and a logger, it reads the
 * system screen brightness and caches it as a BrightnessState rounded to one decimal. It also
 * registers a main-looper content observer on that setting, which release unregisters. Built from
 * a producer function and a name, it instead lazily creates one z_2 store: getOrCreate returns
 * cachedState when it is set, and otherwise createSessionIfAbsent rechecks under a lock on
 * observer and calls createSession with the application context. getValue and getOrCreate cast
 * cachedState to different types, so each belongs to one role.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

import app.config2.SwitchingSuspendLambda;
import app.coroutine.ContentChangeObserver;
import app.intercom.report.BundleSaver;
import app.intercom.ui2.TaskAction;
import app.util5.PurchaseHelpers;

import core.Logger2;

import device.AppHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import values.Value;
import values.ValueProvider;

import w5.z_2;

public final class ScreenBrightnessTracker implements ValueProvider {
    public final Object contentResolver;
    public final Object brightnessSettings;
    /**
     * Volatile so the unlocked read in getOrCreate sees a store published inside the synchronized
     * block.
     */
    public volatile Object cachedState;

    public final Object observer;

    public ScreenBrightnessTracker(@NonNull Context context, @NonNull Logger2 logger) {
        this.brightnessSettings = new AppHelper(context, logger);
        this.contentResolver = context.getContentResolver();

        // Starts with a null brightness so getValue has a state even when no reading is available.
        this.cachedState = new BrightnessState(null);

        this.observer = new ContentChangeObserver(this, new Handler(Looper.getMainLooper()), 2);

        Uri uriFor = Settings.System.getUriFor("screen_brightness");
        if (uriFor != null) {
            ((ContentResolver) contentResolver).registerContentObserver(uriFor, false, ((ContentChangeObserver) observer));
        }

        int screenBrightness = ((AppHelper) brightnessSettings).getScreenBrightness();
        // Integer.MIN_VALUE marks a missing reading, which leaves the null state in place.
        if (screenBrightness != Integer.MIN_VALUE) {

            // Scales the 0–255 setting to a fraction and rounds it to one decimal: 200 gives
            // 200/255 ≈ 0.784, times 10 is 7.84, rounded to 8, so the result is 0.8.
            float roundedBrightness =
                    kotlin.math.MathKt.roundToInt(((float) screenBrightness / 255.0f) * 10.0f) / 10.0f;

            cachedState = new BrightnessState(roundedBrightness);
        }
    }

    // Holds a name, a migrations producer and a lock for the lazily created store.
    public ScreenBrightnessTracker(Function1 migrationsProducer, String name) {
        this.brightnessSettings = name;
        this.contentResolver = migrationsProducer;
        // Serves only as the lock for createSessionIfAbsent; cachedState stays null until the
        // first store is built.
        this.observer = new Object();
    }

    @Override
    public Value getValue() {
        return (BrightnessState) cachedState;
    }

    public Object getOrCreate(kotlin.reflect.KProperty factory, Object inputContext) {
        Context context = (Context) inputContext;

        z_2 existingState = (z_2) cachedState;

        // Fast path without locking once a store exists.
        return existingState != null ? existingState : createSessionIfAbsent(context);
    }

    private z_2 createSessionIfAbsent(Context context) {
        z_2 result;

        synchronized (observer) {
            z_2 currentState = (z_2) cachedState;

            // Rechecks under the lock so two racing callers build only one store.
            if (currentState != null) {
                result = currentState;
            } else {
                // Uses the application context so the store does not hold a shorter-lived Context.
                Context appContext = context.getApplicationContext();

                z_2 created = createSession(appContext);

                cachedState = created;

                result = created;
            }
        }

        return result;
    }

    public z_2 createSession(Context context) {
        y5.c_2 config =
                new y5.c_2(
                        okio.FileSystem.SYSTEM,
                        new BundleSaver(19, (byte) 0),
                        new TaskAction(22, context, this));

        // In this role contentResolver holds the Function1 producer. Its result becomes the provider
        // list given to the store.
        List valueProviders = (List)
                ((Function1) contentResolver).invoke(context);

        CoroutineDispatcher context1 = Dispatchers.getIO();
        CompletableJob scope = SupervisorKt.SupervisorJob(null);

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

        // The store's scope is built from the IO dispatcher and a SupervisorJob, under which a
        // failing child does not cancel its siblings.
        CoroutineScope scoped =
                CoroutineScopeKt.CoroutineScope(
                        PurchaseHelpers.plusContext(
                                context1,
                                scope));

        return new z_2(
                config,
                CollectionsKt.listOf(new SwitchingSuspendLambda(25, valueProviders, null)),
                new ue.e_2(),
                scoped);
    }

    @Override
    public void release() {
        ((ContentResolver) contentResolver).unregisterContentObserver((ContentChangeObserver) observer);
    }
}
