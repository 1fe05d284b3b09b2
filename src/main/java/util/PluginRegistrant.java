package util;

import android.util.Log;

import plugin.EmptyFlutterPlugin;

import wv.c_2;

/**
 * Adds the app's Flutter plug-ins to an engine. A plug-in that fails to register is logged and the
 * rest still register.
 */
public final class PluginRegistrant {
    private PluginRegistrant() {
    }

    public static void registerWith(c_2 flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new EmptyFlutterPlugin());
        } catch (Exception e) {
            Log.e("PluginRegistrant", "Error registering plugin EmptyFlutterPlugin", e);
        }
    }
}
