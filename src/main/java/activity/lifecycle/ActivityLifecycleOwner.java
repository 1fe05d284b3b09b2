/*
 * Gives an Activity a LifecycleOwner whose registry is driven to DESTROYED when that activity is
 * destroyed. The constructor creates the registry and registers an ActivityCallbacks with the
 * activity's Application. On destroy, that callback calls release, which unregisters the callback,
 * clears the reference and moves the registry down through ON_STOP and ON_DESTROY.
 */
package activity.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ActivityLifecycleOwner implements LifecycleOwner {
    public final Activity activity;
    public ActivityCallbacks callbacks;
    public final LifecycleRegistry lifecycleRegistry;

    public ActivityLifecycleOwner(Activity activity) {
        this.activity = activity;
        this.lifecycleRegistry = new LifecycleRegistry(this, true);
        // With a null activity no callback is registered, so the registry only changes if release
        // is called directly.
        if (activity != null) {
            ActivityCallbacks activityCallbacks = new ActivityCallbacks(activity, this);
            Application application = activity.getApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(activityCallbacks);
            }
            this.callbacks = activityCallbacks;
        }
    }

    public final void release() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        // A second release call returns here, so unregistering and the destroy events happen at
        // most once.
        if (registry.state == Lifecycle.State.DESTROYED) {
            return;
        }
        ActivityCallbacks activityCallbacks = this.callbacks;
        if (activityCallbacks != null) {
            Activity activity = this.activity;
            if (activity != null) {
                Application application = activity.getApplication();
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(activityCallbacks);
                }
            }
            this.callbacks = null;
        }
        // ON_STOP is sent only from STARTED or RESUMED, so the registry steps down through CREATED
        // before ON_DESTROY.
        if (registry.state.compareTo(Lifecycle.State.STARTED) >= 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
