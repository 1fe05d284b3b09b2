// Stand-in for the monitoring SDK's internal logger (AAR-only) under the name the code calls: u logs a message built
// on demand, w records a metric with its attributes at a sampling rate.
package ee;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface c_2 {
    void u(int level, b_2 target, Function0<?> messageBuilder, Throwable throwable, boolean onlyOnce, Map<String, Object> attributes);

    void w(Function0<?> messageBuilder, Map<String, Object> attributes, float samplingRate, Object creationSampleRate);
}
