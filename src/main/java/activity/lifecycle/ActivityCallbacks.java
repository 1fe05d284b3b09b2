/*
 * Reacts to application-wide activity lifecycle callbacks, but acts only when the one activity it
 * was built for is destroyed, asking its ActivityLifecycleOwner to release. ActivityLifecycleOwner
 * creates and registers it, and unregisters it during release. The other callbacks only null-check
 * their arguments.
 */
package activity.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final ActivityLifecycleOwner owner;

    public ActivityCallbacks(Activity activity, ActivityLifecycleOwner activityLifecycleOwner) {
        this.activity = activity;
        this.owner = activityLifecycleOwner;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass() is used purely as a null check: a null argument throws NullPointerException
        // here.
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        // The Application sends callbacks for every activity, so identity comparison keeps other
        // activities' destruction from releasing this owner.
        if (activity == this.activity) {
            this.owner.release();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
