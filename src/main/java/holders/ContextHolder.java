package holders;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Method call handler for the app's small channels; kind picks the channel. Kind 9 serves
 * ixtalia/native_splash, kind 11 serves ixtalia/startup_timing. Unknown methods get notImplemented.
 */
public final class ContextHolder implements MethodChannel.MethodCallHandler {
    public final int kind;

    public ContextHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        switch (kind) {
            case 9: {
                // The native splash removes itself through its exit listener, which MainActivity sets
                // on API 31 and above except 33; elsewhere the Dart side keeps its own splash.
                if ("usesNativeSplashExit".equals(method)) {
                    result.success(Build.VERSION.SDK_INT >= 31 && Build.VERSION.SDK_INT != 33);
                } else {
                    result.notImplemented();
                }
                break;
            }
            default: {
                // Process start and now on the uptime clock, so the Dart side can measure its
                // start time from process start.
                if ("getStartupTiming".equals(method)) {
                    Map<String, Object> timing = new HashMap<>();
                    timing.put("processStartUptimeMillis", Process.getStartUptimeMillis());
                    timing.put("nowUptimeMillis", SystemClock.uptimeMillis());
                    timing.put("sinceProcessStartMillis", SystemClock.uptimeMillis() - Process.getStartUptimeMillis());
                    result.success(timing);
                } else {
                    result.notImplemented();
                }
                break;
            }
        }
    }
}
