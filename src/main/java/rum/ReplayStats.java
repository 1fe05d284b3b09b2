package rum;

import java.util.Map;

/** The replay statistics of a telemetry payload: each numeric entry of the "replay_stats" object, by key. */
public final class ReplayStats {
    public final Map<String, Number> values;

    public ReplayStats(Map<String, Number> values) {
        this.values = values;
    }
}
