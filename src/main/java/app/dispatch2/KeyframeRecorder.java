/*
 * Collects keyframes keyed by time in milliseconds, with a total duration of 300 unless a caller
 * changes it.
 */
package app.dispatch2;

import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.AnimationSpecKt;

public final class KeyframeRecorder {
    public int durationMillis = 300;
    public final MutableIntObjectMap keyframes;

    public final KeyframeEntry addKeyframe(int timeMillis, Object value) {
        // Every new keyframe gets linear easing. The entry is stored under timeMillis and then
        // returned.
        KeyframeEntry entry = new KeyframeEntry(value, AnimationSpecKt.getLinearEasing());
        keyframes.put(timeMillis, entry);
        return entry;
    }

    public KeyframeRecorder() {
        androidx.collection.IntObjectMap emptyMap = IntObjectMapKt.emptyIntObjectMap();
        keyframes = new MutableIntObjectMap();
    }
}
