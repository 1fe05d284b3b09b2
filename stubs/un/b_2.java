// Stand-in for the Flutter engine's activity plug-in binding: the activity (b) and its permission-result listeners (d, added by h).
package un;

import android.app.Activity;

import java.util.HashSet;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class b_2 implements ActivityPluginBinding {
    public final Activity b;
    public final HashSet<Object> d = new HashSet<>();

    public b_2(Activity activity) {
        this.b = activity;
    }

    @Override
    public Activity getActivity() {
        return b;
    }

    public void h(Object listener) {
        d.add(listener);
    }
}
