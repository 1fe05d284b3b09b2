/*
 * Immutable value holding a float minimum and maximum, a flag for non-finite values, and the
 * largest channel spread. equals uses Float.compare and hashCode uses Float.hashCode, so NaN
 * equals NaN and 0.0f differs from -0.0f in both, keeping the two methods consistent.
 */
package litert.runner;

import numeric.NumberHelpers;

public final class FloatRange {
    public final float max;
    public final float maxChannelSpread;
    public final float min;
    public final boolean hasNonFinite;

    /**
     * Parameters run min, max, hasNonFinite, maxChannelSpread, not the field declaration order.
     */
    public FloatRange(float min, float max,
                      boolean hasNonFinite, float maxChannelSpread) {
        this.min = min;
        this.max = max;
        this.hasNonFinite = hasNonFinite;
        this.maxChannelSpread = maxChannelSpread;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Range(min=")
                .append(this.min)
                .append(", max=")
                .append(this.max)
                .append(", hasNonFinite=")
                .append(this.hasNonFinite)
                .append(", maxChannelSpread=");
        sb.append(this.maxChannelSpread)
                .append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.min) * 31;
        // max and the flag are folded in by NumberHelpers with 31 passed along; maxChannelSpread's
        // hash is then added without a further multiply by 31.
        int combined = NumberHelpers.hashBoolean(NumberHelpers.hashFloat(this.max, result, 31), 31, this.hasNonFinite);
        return Float.hashCode(this.maxChannelSpread) + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatRange)) {
            return false;
        } else {
            FloatRange that = (FloatRange) other;
            if (Float.compare(this.min, that.min) != 0) {
                return false;
            } else if (Float.compare(this.max, that.max) != 0) {
                return false;
            } else if (this.hasNonFinite != that.hasNonFinite) {
                return false;
            } else {
                return Float.compare(this.maxChannelSpread, that.maxChannelSpread) == 0;
            }
        }
    }
}
