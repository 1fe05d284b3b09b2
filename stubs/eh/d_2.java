// Stand-in for the monitoring SDK's UI slowness metric name (AAR-only) under the name the code calls (a).
package eh;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0<String> {
    public static final d_2 a = new d_2();

    @Override
    public String invoke() {
        return "[Mobile Metric] RUM UI Slowness";
    }
}
