/*
 * Immutable value that pairs a float ratio with a flag for matching height constraints first, and
 * gives it value-based equality, hashing and a readable string form.
 */
package app.purchases.hybrid;

import app.avatar2.StringHelpers;

public final class AspectRatio {
    public final boolean matchHeightConstraintsFirst;
    public final float ratio;

    public AspectRatio(float ratio, boolean matchHeightConstraintsFirst) {
        this.ratio = ratio;
        this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectRatio)) {
            return false;
        }
        AspectRatio that = (AspectRatio) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode.
        if (Float.compare(this.ratio, that.ratio) != 0) {
            return false;
        }
        return this.matchHeightConstraintsFirst == that.matchHeightConstraintsFirst;
    }

    @Override
    public final int hashCode() {
        float f = this.ratio;
        // Mixes the two parts with a multiplier of 31: 31 × hash(ratio) + hash(flag).
        int hashCodeFloat = Float.hashCode(f) * 31;
        return Boolean.hashCode(this.matchHeightConstraintsFirst) + hashCodeFloat;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendBooleanAndChar(new StringBuilder("AspectRatio(ratio=").append(this.ratio).append(", matchHeightConstraintsFirst="), this.matchHeightConstraintsFirst, ')');
    }
}
