// Stand-in for the Flutter engine's PlatformPlugin: the "flutter/platform" channel it answers and reports through.
package io.flutter.plugin.platform;

import app.bridge3.TaggedDispatcher;

public final class PlatformPlugin {
    public final TaggedDispatcher platformChannel;

    public PlatformPlugin(TaggedDispatcher platformChannel) {
        this.platformChannel = platformChannel;
    }
}
