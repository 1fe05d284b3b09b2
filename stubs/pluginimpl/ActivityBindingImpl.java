// Stand-in for the Flutter engine's activity plug-in binding (AAR-only): the activity plug-ins are attached to, and
// the activity-result listeners they added; onActivityResult hands a result to them until one takes it.
package pluginimpl;

import android.app.Activity;
import android.content.Intent;
import io.flutter.plugin.common.PluginRegistry;
import java.util.ArrayList;
import java.util.List;

public class ActivityBindingImpl implements io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding {
    public final Activity activity;
    private final List<PluginRegistry.ActivityResultListener> listeners = new ArrayList<>();

    public ActivityBindingImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public void addResultListener(ResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        listeners.remove(listener);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(listeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    /** Told of an activity result; true when it took it. */
    public interface ResultListener extends PluginRegistry.ActivityResultListener {
    }
}
