// Stand-in for the Flutter engine's activity plug-in binding: the activity (b) and its permission-result listeners (d,
// added by h), which get the activity's permission answers; its activity-result listeners are pluginimpl's.
package un;

import android.app.Activity;

import java.util.HashSet;

import pluginimpl.ActivityBindingImpl;

public final class b_2 extends ActivityBindingImpl {
    public final Activity b;
    public final HashSet<Object> d = new HashSet<>();

    public b_2(Activity activity) {
        super(activity);
        this.b = activity;
    }

    public void h(Object listener) {
        d.add(listener);
    }

    /** A permission answer goes to the listeners added by h until one takes it. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (Object listener : new java.util.ArrayList<>(d)) {
            if (listener instanceof io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener
                    && ((io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener) listener)
                            .onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return false;
    }
}
