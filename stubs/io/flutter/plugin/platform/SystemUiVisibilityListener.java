// Stand-in for the Flutter engine's system UI visibility listener: told of visibility changes for its platform plugin.
package io.flutter.plugin.platform;

public final class SystemUiVisibilityListener {
    public final PlatformPlugin plugin;

    public SystemUiVisibilityListener(PlatformPlugin plugin) {
        this.plugin = plugin;
    }
}
