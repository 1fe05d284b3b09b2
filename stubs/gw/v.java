// Stand-in for the Flutter engine's PluginRegistry.RequestPermissionsResultListener under the name the code calls
// (obfuscated name gw.v): told of the activity's permission answers once added to the activity binding.
package gw;

public interface v extends io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener {
}
