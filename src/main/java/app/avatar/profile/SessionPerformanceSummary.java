/*
 * Immutable record of a finished avatar session: duration and frame counters as longs, P90 timings
 * named for frame, inference, crop and composite, processed FPS, and the accelerators recorded for
 * zenreVel and for audio. equals, hashCode and toString are written out over all eleven fields in
 * declaration order.
 */
package app.avatar.profile;

import com.example.liteavatar.api.Accelerator;
import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.avatar2.StringHelpers;

import registry.ClassRegistry;

import text.AppendUtils;

/**
 * Summary of an avatar session's performance.
 */
public final class SessionPerformanceSummary {
    public final long durationMs;
    public final long frameCount;
    public final long processedFrames;
    public final long skippedFrames;
    public final double frameP90Ms;
    public final double inferenceP90Ms;
    public final double cropP90Ms;
    public final double compositeP90Ms;
    public final double fpsProcessed;
    public final Accelerator zenreVelAccelerator;
    public final Accelerator audioAccelerator;

    public SessionPerformanceSummary(long durationMs, long frameCount, long processedFrames,
                                    long skippedFrames, double frameP90Ms, double inferenceP90Ms,
                                    double cropP90Ms, double compositeP90Ms, double fpsProcessed,
                                    Accelerator zenreVelAccelerator, Accelerator audioAccelerator) {
        this.durationMs = durationMs;
        this.frameCount = frameCount;
        this.processedFrames = processedFrames;
        this.skippedFrames = skippedFrames;
        this.frameP90Ms = frameP90Ms;
        this.inferenceP90Ms = inferenceP90Ms;
        this.cropP90Ms = cropP90Ms;
        this.compositeP90Ms = compositeP90Ms;
        this.fpsProcessed = fpsProcessed;
        this.zenreVelAccelerator = zenreVelAccelerator;
        this.audioAccelerator = audioAccelerator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionPerformanceSummary)) {
            return false;
        }
        SessionPerformanceSummary that = (SessionPerformanceSummary) other;
        // Counters compare with ==, the five doubles through Double.compare (NaN equals NaN, 0.0
        // differs from -0.0), and the accelerators by identity.
        return durationMs == that.durationMs &&
               frameCount == that.frameCount &&
               processedFrames == that.processedFrames &&
               skippedFrames == that.skippedFrames &&
               Double.compare(frameP90Ms, that.frameP90Ms) == 0 &&
               Double.compare(inferenceP90Ms, that.inferenceP90Ms) == 0 &&
               Double.compare(cropP90Ms, that.cropP90Ms) == 0 &&
               Double.compare(compositeP90Ms, that.compositeP90Ms) == 0 &&
               Double.compare(fpsProcessed, that.fpsProcessed) == 0 &&
               zenreVelAccelerator == that.zenreVelAccelerator &&
               audioAccelerator == that.audioAccelerator;
    }

    @Override
    public final int hashCode() {
        // durationMs seeds the hash times 31, the three counters and five doubles are folded in
        // with 31, and audioAccelerator's hash is added last without a multiply; the hashCode()
        // calls require both accelerators to be non-null.
        int result = Long.hashCode(durationMs) * 31;
        result = StringHelpers.hashCombine(frameCount, result, 31);
        result = StringHelpers.hashCombine(processedFrames, result, 31);
        result = StringHelpers.hashCombine(skippedFrames, result, 31);
        result = d3_2.k(result, 31, frameP90Ms);
        result = d3_2.k(result, 31, inferenceP90Ms);
        result = d3_2.k(result, 31, cropP90Ms);
        result = d3_2.k(result, 31, compositeP90Ms);
        result = d3_2.k(result, 31, fpsProcessed);
        result = (zenreVelAccelerator.hashCode() + result) * 31;
        return audioAccelerator.hashCode() + result;
    }

    @Override
    public final String toString() {
        // ClassRegistry.startBuilder is handed the opening label, the frameCount label and
        // durationMs, and frameCount is appended right after; the rest alternates labels and
        // values and closes with a parenthesis, with doubles in Double.toString form such as
        // fpsProcessed=29.5.
        StringBuilder builder = ClassRegistry.startBuilder("SessionPerformanceSummary(durationMs=", ", frameCount=", durationMs);
        builder.append(frameCount);
        AppendUtils.appendLong(builder, ", processedFrames=", processedFrames, ", skippedFrames=");
        return builder.append(skippedFrames).append(", frameP90Ms=").append(frameP90Ms)
                .append(", inferenceP90Ms=").append(inferenceP90Ms)
                .append(", cropP90Ms=").append(cropP90Ms)
                .append(", compositeP90Ms=").append(compositeP90Ms)
                .append(", fpsProcessed=").append(fpsProcessed)
                .append(", zenreVelAccelerator=").append(zenreVelAccelerator)
                .append(", audioAccelerator=").append(audioAccelerator)
                .append(")")
                .toString();
    }
}
