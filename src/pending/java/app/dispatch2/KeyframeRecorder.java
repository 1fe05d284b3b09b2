/*
 * Collects keyframes keyed by time in milliseconds, with a total duration of 300 unless a caller
 * changes it.
 */
package app.dispatch2;

import intcollections.IntMaps;
import intcollections.MutableIntMap;

public final class KeyframeRecorder {
    public int durationMillis = 300;
    public final MutableIntMap keyframes;

    public final KeyframeEntry addKeyframe(int timeMillis, Object value) {
        // Every new keyframe gets linear easing. The entry is stored under timeMillis and then
        // returned.
        KeyframeEntry entry = new KeyframeEntry(value, Easings.LINEAR);
        keyframes.put(timeMillis, entry);
        return entry;
    }

    public KeyframeRecorder() {
        MutableIntMap emptyMap = IntMaps.empty;
        keyframes = new MutableIntMap();
    }
}
