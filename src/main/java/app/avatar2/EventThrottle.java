/*
 * Rate-limits quality issues by issue type. collectDue adds an issue to the output list only when
 * no issue of the same type was accepted in the previous 10000 units of eventTime, and then
 * records this time as the new last accepted time for that type.
 */
package app.avatar2;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventThrottle {
    public final long id;
    public final HashMap lastEmittedTimes;
    public long lastTime;
    public int level;
    public int retries;
    public double threshold;
    public long windowStart;
    public int skips;
    public Integer lastEmitted;
    public double bestValue;
    public int hits;
    public int misses;
    public int counter;
    public double lastValue;
    public long firstTime;
    public EventThrottle(long id) {
        super();
        this.id = id;
        this.bestValue = Double.MAX_VALUE;
        this.lastEmittedTimes = new HashMap();
    }
    public final void collectDue(app.avatar2.QualityIssue issue, long eventTime, ArrayList output) {
        IssueType key = issue.type;
        Long maybeLast = (Long) this.lastEmittedTimes.get(key);
        // Only accepted issues update the map, so the window is measured from the last issue that
        // passed. Example: after one is accepted at 5000, an issue at 14999 is dropped (difference
        // 9999) and one at 15000 passes. An eventTime earlier than the stored time gives a
        // negative difference and is also dropped.
        if (maybeLast != null && eventTime - maybeLast.longValue() < 10000L) {
            return;
        }
        Long eventTimeValue = Long.valueOf(eventTime);
        this.lastEmittedTimes.put(key, eventTimeValue);
        output.add(issue);
    }
}
