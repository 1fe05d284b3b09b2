// Stand-in for the audio recorder Flutter plugin under the name app.plugin.RecorderPlugin: channel the method channel it
// talks to Dart on; reportError answers a call with the exception as an error.
package app.plugin;

public class RecorderPlugin {
    public final io.flutter.plugin.common.MethodChannel channel;

    public RecorderPlugin(io.flutter.plugin.common.MethodChannel channel) {
        this.channel = channel;
    }

    public static void reportError(io.flutter.plugin.common.MethodChannel.Result callback, Exception e) {
        callback.error("-1", e.getMessage(), null);
    }
}
