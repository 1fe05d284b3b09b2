// Stand-in for the Flutter engine's PluginRegistry listener types: a plug-in told of the activity's permission answers.
package io.flutter.plugin.common;

public interface PluginRegistry {
    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
