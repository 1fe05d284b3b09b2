// Stand-in for Google's data transport SchedulerConfig (AAR-only): b the config per priority; a the delay before an
// upload attempt, the priority's delta growing with the attempt and never before the back end's next request time.
package gk;

import java.util.Map;

public class a_2 {
    public final Map<ak.j_2.Priority, b_2> b;

    public a_2(Map<ak.j_2.Priority, b_2> b) {
        this.b = b;
    }

    public long a(ak.j_2.Priority priority, long nextRequestMs, int attemptNumber) {
        long untilNext = nextRequestMs - System.currentTimeMillis();
        b_2 config = b.get(priority);
        long delta = config.a * (1L << Math.max(0, Math.min(attemptNumber, 30) - 1));
        return Math.min(Math.max(untilNext, delta), config.b);
    }
}
