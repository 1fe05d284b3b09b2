// Stand-in for the telemetry SDK's internal logger (obfuscated name b.h_2, AAR-only), the ee.c_2 in use: u logs a
// message built on demand for one target, v for several, w records a metric at a sampling rate; c is the SDK core it
// belongs to (none here). Lines go to the Android log at the given priority.
package b;

import android.util.Log;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class h_2 implements ee.c_2 {
    private static final String TAG = "InternalLogger";
    public Object c;

    public void u(int level, ee.b_2 target, Function0 messageBuilder, Throwable throwable, boolean onlyOnce, Object attributes) {
        Log.println(level, TAG, target + ": " + messageBuilder.invoke() + (throwable != null ? "\n" + Log.getStackTraceString(throwable) : ""));
    }

    public void v(int level, List targets, Function0 messageBuilder, Throwable throwable, boolean onlyOnce, Object attributes) {
        Log.println(level, TAG, targets + ": " + messageBuilder.invoke() + (throwable != null ? "\n" + Log.getStackTraceString(throwable) : ""));
    }

    public void w(Function0 messageBuilder, Map attributes, float samplingRate, Object creationSampleRate) {
        if (A(samplingRate)) {
            Log.d(TAG, "metric: " + messageBuilder.invoke() + " " + attributes);
        }
    }

    /** Whether an event sampled at rate percent is kept. */
    public static boolean A(float rate) {
        return Math.random() * 100 < rate;
    }
}
