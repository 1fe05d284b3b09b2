// Stand-in for the Flutter engine's PluginRegistry.ActivityResultListener under the name the code calls (obfuscated
// name gw.t_2): told of the activity's results once added to the activity binding.
package gw;

public interface t_2 extends io.flutter.plugin.common.PluginRegistry.ActivityResultListener {
}
