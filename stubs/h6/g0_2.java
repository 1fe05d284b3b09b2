// Stand-in for AndroidX Fragment's registered life cycle callbacks (AAR-only) under the name the code calls: a is the
// analytics SDK's fragment tracker (a = track an event, b = logger, c = whether tracking is on).
package h6;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g0_2 {
    public static final class Tracker {
        public final Function2<String, Map<String, Object>, Object> a;
        public final ld.b_2 b;
        public final Function0<Boolean> c;

        public Tracker(Function2<String, Map<String, Object>, Object> track, ld.b_2 logger, Function0<Boolean> enabled) {
            this.a = track;
            this.b = logger;
            this.c = enabled;
        }
    }

    public final Tracker a;

    public g0_2(Tracker tracker) {
        this.a = tracker;
    }
}
