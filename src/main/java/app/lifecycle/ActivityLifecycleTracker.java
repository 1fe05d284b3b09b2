/*
 * Turns per-activity callbacks into app-wide events by counting started and resumed activities.
 * The first start fires onStart and the first resume fires onForeground. When a count drops to
 * zero, onBackground or onStop fires. The flags make each transition fire once until its opposite
 * has fired.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final LifecycleListener listener;

    public final AtomicInteger resumedCount = new AtomicInteger(0);
    public final AtomicInteger startedCount = new AtomicInteger(0);

    /**
     * Both flags start true so the first activity start and resume fire their events.
     */
    public final AtomicBoolean resumed = new AtomicBoolean(true);
    public final AtomicBoolean started = new AtomicBoolean(true);

    public ActivityLifecycleTracker(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if ((startedCount.incrementAndGet() == 1) &&
                started.getAndSet(false)) {
            listener.onStart();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if ((resumedCount.incrementAndGet() == 1) &&
                resumed.getAndSet(false)) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Sets resumed back to true so the next first resume fires onForeground again.
        if ((resumedCount.decrementAndGet() == 0) &&
                !resumed.getAndSet(true)) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // onStop needs the started count at zero and the resumed flag already set back by
        // onBackground; for example, starting B and then stopping A moves the count 1, 2, 1 and
        // fires nothing.
        if ((startedCount.decrementAndGet() == 0) &&
                resumed.get()) {
            listener.onStop();
            // Re-arms onStart for the next first start.
            started.set(true);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,@NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
