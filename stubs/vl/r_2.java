// Stand-in for the monitoring SDK's logger helpers (AAR-only) under the name the code calls: j logs (the last argument
// marks which optional arguments were left out), m records a metric.
package vl;

import java.util.Map;

import ee.b_2;
import ee.c_2;
import kotlin.jvm.functions.Function0;

public final class r_2 {
    private r_2() {
    }

    public static void j(c_2 logger, int level, b_2 target, Function0<?> messageBuilder, Throwable throwable, boolean onlyOnce, int defaults) {
        logger.u(level, target, messageBuilder, throwable, onlyOnce, null);
    }

    public static void m(c_2 logger, Function0<?> messageBuilder, Map<String, Object> attributes, float samplingRate) {
        logger.w(messageBuilder, attributes, samplingRate, null);
    }
}
