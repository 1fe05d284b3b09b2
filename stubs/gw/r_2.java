// Stand-in for the Flutter engine's MethodChannel under the name the code calls (b = set handler, a = invoke method).
package gw;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class r_2 {
    public final MethodChannel channel;

    public r_2(BinaryMessenger messenger, String name) {
        this.channel = new MethodChannel(messenger, name);
    }

    public void b(MethodChannel.MethodCallHandler handler) {
        channel.setMethodCallHandler(handler);
    }

    public void a(String method, Object arguments, MethodChannel.Result result) {
        channel.invokeMethod(method, arguments, result);
    }
}
