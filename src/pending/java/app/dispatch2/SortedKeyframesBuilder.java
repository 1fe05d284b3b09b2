/*
 * Turns a KeyframeRecorder into a KeyframeSpec. Each recorded keyframe is converted to an
 * AnimationVector, paired with its easing and keyed by time. The list of times gets 0 and the
 * total duration added when they are missing, and it is sorted before the spec is built with
 * linear default easing.
 */
package app.dispatch2;

import collections.ArrayUtils;
import errors.ErrorLogger;
import intcollections.GrowableIntList;
import intcollections.IntMap;
import intcollections.MutableIntMap;

import java.util.Arrays;

public final class SortedKeyframesBuilder implements TlvKey {
    public final KeyframeRecorder recorder;

    public SortedKeyframesBuilder(KeyframeRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final KeyframeSpec createSpec(TwoWayConverter converter) {
        KeyframeRecorder recorder = this.recorder;
        IntMap keyframes = recorder.keyframes;
        // The two spare slots leave room for the 0 and duration times that may be added below.
        GrowableIntList times = new GrowableIntList(keyframes.size + 2);
        MutableIntMap values = new MutableIntMap(keyframes.size);
        int[] iArr = keyframes.keys;
        Object[] objArr = keyframes.values;
        long[] jArr = keyframes.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // metadata holds one long per group of eight slots. When the masked word equals
                // the constant, the whole group is skipped.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Groups before the last scan all 8 slots. The last group, where i == length,
                    // gives ~0 >>> 31 = 1 and so scans 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A slot is read only when its low metadata byte is below 128. The shift
                        // by 8 that follows moves to the next slot's byte.
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            KeyframeEntry entry = (KeyframeEntry) objArr[i4];
                            times.add(i5);
                            values.put(i5, new KeyframeValue((AnimationVector) converter.convertToVector.invoke(entry.value), entry.easing));
                        }
                        j >>= 8;
                    }
                    // A scan shorter than 8 means the last group was just handled, so the loop
                    // stops.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // With no keyframe at 0, a 0 is inserted at the front by shifting the existing times one
        // place right. For example, [150, 300] becomes [0, 150, 300].
        if (!keyframes.containsKey(0)) {
            int i6 = times.size;
            if (i6 < 0) {
                ErrorLogger.reportIndexError("Index must be between 0 and size");
                return null;
            }
            times.ensureCapacity(i6 + 1);
            int[] iArr2 = times.content;
            int i7 = times.size;
            if (i7 != 0) {
                ArrayUtils.copyInto(1, 0, i7, iArr2, iArr2);
            }
            iArr2[0] = 0;
            times.size++;
        }
        // The duration is appended only when no keyframe already sits at it. With a duration of
        // 300 and a keyframe at 300, nothing is added.
        if (!keyframes.containsKey(recorder.durationMillis)) {
            times.add(recorder.durationMillis);
        }
        int i8 = times.size;
        if (i8 != 0) {
            int[] destination = times.content;
            destination.getClass();
            // Sorts only the first size entries, because content can be longer than the list.
            Arrays.sort(destination, 0, i8);
        }
        return new KeyframeSpec(times, values, recorder.durationMillis, Easings.LINEAR);
    }
}
