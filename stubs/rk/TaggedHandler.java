// Stand-in for the Flutter engine's localization channel handler: no platform string resources are looked up here, so each
// call answers not implemented.
package rk;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class TaggedHandler implements MethodChannel.MethodCallHandler {
    public final Object target;
    public final int kind;

    public TaggedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
