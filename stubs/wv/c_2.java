// Stand-in for the Flutter engine (FlutterEngine): its Dart executor (field c) and plug-ins; no Dart runs.
package wv;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

import xv.b_2;

public final class c_2 implements WorkerConfig {
    public final Context context;
    public final b_2 c = new b_2();
    public final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private final PluginRegistry plugins;
    private final MethodChannel navigation;

    public c_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(this.context, c, platformViewRegistry));
        this.navigation = new MethodChannel(c, "flutter/navigation");
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public void attachToActivity(Activity activity) {
        plugins.attachToActivity(activity);
    }

    public void detachFromActivity() {
        plugins.detachFromActivity();
    }

    /** Tells Dart the app's life-cycle state ("resumed", "inactive", "paused", "detached"). */
    public void lifecycle(String state) {
        c.send("flutter/lifecycle", "AppLifecycleState." + state, null);
    }

    /** The back button: Dart is asked to pop its route. */
    public void popRoute() {
        navigation.invokeMethod("popRoute", null);
    }

    public void destroy() {
        plugins.removeAll();
    }
}
