/*
 * Serves as two callbacks on a DeferredMessage, chosen by mode. Mode 0 takes a float scroll delta
 * and turns it into a whole-unit move clamped to the message's offset range. It records the move
 * and direction flags, then shifts the current layout segment or, when that fails, nudges scroll
 * progress by a page fraction, and returns how much was consumed. Any other mode runs a ScopeBlock
 * against the message's scrollScope with snapshot read observation turned off.
 */
package app.playback;

import app.bridge3.ModelMappers;

import app.intercom.media.IntercomUtils;

import app.task.TaskQueue;

import app.util5.RangeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.ObjectUtils;

import runtime.ScopeBlock;

import snapshot.SnapshotHost;

import snapshot.SnapshotSession;

import state.ScrollProgress;

import ui.RemeasureHandle;

public final class SeekHandler implements Function1 {
    public final int mode;
    public final DeferredMessage owner;

    public SeekHandler(DeferredMessage deferredMessage, int i) {
        this.mode = i;
        this.owner = deferredMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        Object valueOf;
        switch (this.mode) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                DeferredMessage deferredMessage = this.owner;
                long computeTotalTime = ModelMappers.computeTotalTime(deferredMessage);
                // The fraction lost in rounding is kept in scrollRemainder and added to the next
                // delta, so small deltas add up across calls instead of being dropped.
                float f = deferredMessage.scrollRemainder + floatValue;
                long roundDoubleToLong = IntercomUtils.roundDoubleToLong(f);
                deferredMessage.scrollRemainder = f - roundDoubleToLong;
                // Tiny deltas are returned unchanged before any move, but only after the remainder
                // has been updated above.
                if (Math.abs(floatValue) < 1.0E-4f) {
                    return Float.valueOf(floatValue);
                }
                long j = computeTotalTime + roundDoubleToLong;
                // Worked example: total 90, range 0 to 100 and rounded delta 15 give 105, which
                // clamps to 100, so the move is 10 and the clamped flag is set.
                long f2 = RangeUtils.clamp(j, deferredMessage.minOffset, deferredMessage.maxOffset);
                boolean z = j != f2;
                long j2 = f2 - computeTotalTime;
                deferredMessage.lastDelta = (float) j2;
                // Direction flags change only on a nonzero move, so a fully clamped call keeps the
                // previous flags.
                if (Math.abs(j2) != 0) {
                    deferredMessage.canScrollForward.setValue(Boolean.valueOf(deferredMessage.lastDelta > 0.0f));
                    deferredMessage.canScrollBackward.setValue(Boolean.valueOf(deferredMessage.lastDelta < 0.0f));
                }
                int i = (int) j2;
                PlaybackSegment segment = ((PlaybackSegment) deferredMessage.layoutState.getValue()).shiftBy(-i);
                // The pending segment must be shiftable as well, otherwise the shifted layout is dropped
                if (segment != null && deferredMessage.pendingSegment != null) {
                    PlaybackSegment shiftedPending = deferredMessage.pendingSegment.shiftBy(-i);
                    if (shiftedPending != null) {
                        deferredMessage.pendingSegment = shiftedPending;
                    } else {
                        segment = null;
                    }
                }
                if (segment != null) {
                    deferredMessage.applySegment(segment, deferredMessage.measureContext, true);
                    ObjectUtils.invalidate(deferredMessage.measureTrigger);
                } else {
                    TaskQueue queue = deferredMessage.progressQueue;
                    DeferredMessage owner = (DeferredMessage) queue.first;
                    ScrollProgress scrollProgress = (ScrollProgress) queue.second;
                    float f3 = 0.0f;
                    // A page size of 0 leaves progress unchanged instead of dividing by zero;
                    // otherwise progress grows by the move in pages, for example 50 over a page of
                    // 200 adds 0.25.
                    if (owner.pageSize() != 0) {
                        f3 = (float) i / owner.pageSize();
                    }
                    scrollProgress.setFloat(scrollProgress.getFloat() + f3);
                    RemeasureHandle remeasureHandle = (RemeasureHandle) deferredMessage.remeasureState.getValue();
                    if (remeasureHandle != null) {
                        remeasureHandle.forceRemeasure();
                    }
                }
                // When clamped, the whole-unit move is reported as consumed; otherwise the full
                // input delta, fraction included, is returned.
                if (z) {
                    valueOf = Long.valueOf(j2);
                } else {
                    valueOf = Float.valueOf(floatValue);
                }
                return Float.valueOf(((Number) valueOf).floatValue());
            default:
                DeferredMessage deferredMessage2 = this.owner;
                ScopeBlock scopeBlock = (ScopeBlock) obj;
                SnapshotSession current = SnapshotHost.current();
                Function1 readObserver = current != null ? current.readObserver() : null;
                // Observation is switched off around the block and restored in finally, even if
                // run throws.
                SnapshotSession previous = SnapshotHost.enterNonObservable(current);
                try {
                    scopeBlock.run(deferredMessage2.scrollScope);
                    return Unit.INSTANCE;
                } finally {
                    SnapshotHost.exitNonObservable(current, previous, readObserver);
                }
        }
    }
}
