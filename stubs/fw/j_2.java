// Stand-in for the Flutter engine's MethodChannel.Result as the plug-ins hold it (obfuscated name fw.j_2): answers a
// call once through the channel's result.
package fw;

import io.flutter.plugin.common.MethodChannel;

public class j_2 implements gw.q {
    public final MethodChannel.Result result;

    public j_2(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void success(Object value) {
        result.success(value);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        result.error(errorCode, errorMessage, errorDetails);
    }

    @Override
    public void notImplemented() {
        result.notImplemented();
    }
}
