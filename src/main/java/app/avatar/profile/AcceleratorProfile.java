/*
 * Immutable record of the chosen accelerator for the audio encoder and for zenreVel, each with its
 * measured P80 latency and load time in milliseconds, plus the device tier. Equality, hashing and
 * toString are written by hand over the same seven fields, so a field added later has to be
 * handled in all three.
 */
package app.avatar.profile;

import com.example.liteavatar.api.Accelerator;
import com.example.liteavatar.api.DeviceTier;
import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.avatar2.StringHelpers;

import text.AppendUtils;

/**
 * Optimal accelerator settings for a device.
 */
public final class AcceleratorProfile {
    public final Accelerator audioEncoderAccelerator;
    public final double audioEncoderP80Ms;
    public final long audioEncoderLoadMs;
    public final Accelerator zenreVelAccelerator;
    public final double zenreVelP80Ms;
    public final long zenreVelLoadMs;
    public final DeviceTier deviceTier;

    public AcceleratorProfile(Accelerator audioEncoderAccelerator, double audioEncoderP80Ms,
                             long audioEncoderLoadMs, Accelerator zenreVelAccelerator,
                             double zenreVelP80Ms, long zenreVelLoadMs, DeviceTier deviceTier) {
        this.audioEncoderAccelerator = audioEncoderAccelerator;
        this.audioEncoderP80Ms = audioEncoderP80Ms;
        this.audioEncoderLoadMs = audioEncoderLoadMs;
        this.zenreVelAccelerator = zenreVelAccelerator;
        this.zenreVelP80Ms = zenreVelP80Ms;
        this.zenreVelLoadMs = zenreVelLoadMs;
        this.deviceTier = deviceTier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceleratorProfile)) {
            return false;
        }
        AcceleratorProfile that = (AcceleratorProfile) other;
        // Accelerators and tier are compared by identity, which is exact for enum constants;
        // doubles go through Double.compare, so two NaN latencies count as equal while 0.0 and
        // -0.0 do not.
        return audioEncoderAccelerator == that.audioEncoderAccelerator &&
               Double.compare(audioEncoderP80Ms, that.audioEncoderP80Ms) == 0 &&
               audioEncoderLoadMs == that.audioEncoderLoadMs &&
               zenreVelAccelerator == that.zenreVelAccelerator &&
               Double.compare(zenreVelP80Ms, that.zenreVelP80Ms) == 0 &&
               zenreVelLoadMs == that.zenreVelLoadMs &&
               deviceTier == that.deviceTier;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, with 31 as the multiplier at
        // each step; the hashCode() calls on both accelerators and on deviceTier require all three
        // to be non-null.
        int result = d3_2.k(audioEncoderAccelerator.hashCode() * 31, 31, audioEncoderP80Ms);
        result = StringHelpers.hashCombine(audioEncoderLoadMs, result, 31);
        result = d3_2.k((zenreVelAccelerator.hashCode() + result) * 31, 31, zenreVelP80Ms);
        result = StringHelpers.hashCombine(zenreVelLoadMs, result, 31);
        // trailing factor accounts for the always-null summary
        return (deviceTier.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        // Output has the shape AcceleratorProfile(field=value, ...) in declaration order, closing
        // with a literal summary=null entry that no field backs; latencies print in
        // Double.toString form without rounding.
        StringBuilder builder = new StringBuilder("AcceleratorProfile(audioEncoderAccelerator=");
        builder.append(audioEncoderAccelerator);
        builder.append(", audioEncoderP80Ms=");
        builder.append(audioEncoderP80Ms);
        AppendUtils.appendLong(builder, ", audioEncoderLoadMs=", audioEncoderLoadMs, ", zenreVelAccelerator=");
        builder.append(zenreVelAccelerator);
        builder.append(", zenreVelP80Ms=");
        builder.append(zenreVelP80Ms);
        AppendUtils.appendLong(builder, ", zenreVelLoadMs=", zenreVelLoadMs, ", deviceTier=");
        return builder.append(deviceTier).append(", summary=null)").toString();
    }
}
