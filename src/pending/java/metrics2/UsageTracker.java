/*
 * Collects frame timing per tracking key as frames arrive. Each frame is filed under the key
 * current at that moment: totals, smooth time and merged samples go into a FrameStats created on
 * demand in a ConcurrentHashMap. Counters in a SlowFramesTelemetry, looked up by the same key in
 * the registry's secondary map, record counted, ignored and missed frames. Frames are only
 * recorded after the key is set, and frames timed before construction count as missed.
 */
package metrics2;

import app.bridge3.TaggedDispatcher;
import app.lambdas.DispatchingFunction;
import types.SummaryRenderer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import observers.FrameObserver;

import markers.Marker;

import timing.Divider;

import unnamed.TrackerTask;

import framestats.FrameSample;
import framestats.FrameStats;

import events.FrameEvent;

public final class UsageTracker implements FrameObserver {
    public final SummaryRenderer listener;
    /**
     * Maps each tracking key to its FrameStats; an entry is created the first time a frame arrives
     * for that key.
     */
    public final ConcurrentHashMap statsByKey;
    /**
     * Frames with timestamps before this value are counted as missed instead of being recorded.
     */
    public volatile long startNanos;
    public final TaggedDispatcher registry;
    public volatile String trackingKey;

    public UsageTracker(TaggedDispatcher taggedDispatcher, SummaryRenderer summaryRenderer, Divider divider) {
        this.registry = taggedDispatcher;
        this.listener = summaryRenderer;
        this.startNanos = System.nanoTime();
        this.statsByKey = new ConcurrentHashMap();
    }

    @Override
    public void onFrame(FrameEvent event) {
        // The volatile key is read once, so a change during the call cannot split one frame across
        // two keys.
        String key = this.trackingKey;
        if (key != null && event.timestampNanos >= this.startNanos) {
            long duration = event.durationNanos;
            long timestamp = event.timestampNanos;
            TrackerTask task = new TrackerTask(this, 24);
            ConcurrentHashMap concurrentHashMap = this.statsByKey;
            DispatchingFunction factory = new DispatchingFunction(task, 5);
            boolean counted = true;
            // The map only guards its entries, so the FrameStats fields below are updated inside a
            // lock on that object.
            FrameStats stats = (FrameStats) concurrentHashMap.computeIfAbsent(key, new FunctionAdapter(factory, 0));
            synchronized (stats) {
                stats.totalNanos += duration;
                // A frame is counted only if it lasts at most 700 ms and the event is marked
                // smooth. Its duration still goes into totalNanos either way.
                if (duration > 700000000L || !event.smooth) {
                    counted = false;
                }
                if (counted) {
                    stats.smoothNanos += duration;
                    SlowFramesTelemetry slowFramesTelemetry = (SlowFramesTelemetry) ((ConcurrentHashMap) registry.secondary).get(key);
                    if (slowFramesTelemetry != null) {
                        AtomicInteger atomicInteger = slowFramesTelemetry.slowFramesCount;
                        if (atomicInteger != null) {
                            atomicInteger.incrementAndGet();
                        }
                    }
                    FrameSample frameSample = (FrameSample) stats.samples.deque.peekLast();
                    long sampleStart = frameSample != null ? frameSample.startNanos : timestamp;
                    // A frame within one 60 Hz interval of the last sample is merged into that sample
                    if (frameSample != null && timestamp - sampleStart <= 16666666L) {
                        // Merged durations are capped at 699,999,999 ns, just under the cutoff.
                        // For example, a sample starting at 1,000,000,000 ns holding 10 ms, then a
                        // frame at 1,010,000,000 ns lasting 8 ms, is 10 ms apart, so the sample
                        // becomes 18 ms.
                        frameSample.durationNanos = Math.min(frameSample.durationNanos + duration, 699999999L);
                    } else if (duration > 0) {
                        stats.samples.offer(new FrameSample(timestamp, duration));
                    }
                } else {
                    SlowFramesTelemetry slowFramesTelemetry2 = (SlowFramesTelemetry) ((ConcurrentHashMap) registry.secondary).get(key);
                    if (slowFramesTelemetry2 != null) {
                        AtomicInteger atomicInteger2 = slowFramesTelemetry2.ignoredFramesCount;
                        if (atomicInteger2 != null) {
                            atomicInteger2.incrementAndGet();
                        }
                    }
                }
            }
            return;
        }
        // A frame timed before startNanos while a key is set is counted as missed. With no key,
        // the frame is ignored entirely.
        if (key != null) {
            SlowFramesTelemetry slowFramesTelemetry3 = (SlowFramesTelemetry) ((ConcurrentHashMap) registry.secondary).get(key);
            if (slowFramesTelemetry3 != null) {
                AtomicInteger atomicInteger3 = slowFramesTelemetry3.missedFrameCount;
                if (atomicInteger3 != null) {
                    atomicInteger3.incrementAndGet();
                }
            }
        }
    }

    @Override
    public void onMarker(Marker marker) {
    }
}
