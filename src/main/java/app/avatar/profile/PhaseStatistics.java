/*
 * Immutable summary of one phase's samples: count, min, max, median and p90 as longs, average as a
 * double. equals, hashCode and toString each cover all six fields in declaration order.
 */
package app.avatar.profile;

import app.avatar2.StringHelpers;

import text.AppendUtils;

/**
 * Statistics for a single performance phase.
 */
public final class PhaseStatistics {
    public final int count;
    public final long min;
    public final long max;
    public final long median;
    public final long p90;
    public final double average;

    public PhaseStatistics(int count, long min, long max, long median, long p90, double average) {
        this.count = count;
        this.min = min;
        this.max = max;
        this.median = median;
        this.p90 = p90;
        this.average = average;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhaseStatistics)) {
            return false;
        }
        PhaseStatistics that = (PhaseStatistics) other;
        // Longs compare with ==; average uses Double.compare, so two NaN averages are equal and
        // 0.0 is not equal to -0.0.
        return count == that.count &&
               min == that.min &&
               max == that.max &&
               median == that.median &&
               p90 == that.p90 &&
               Double.compare(average, that.average) == 0;
    }

    @Override
    public final int hashCode() {
        // count starts the hash multiplied by 31, the four longs are folded in order, and
        // Double.hashCode(average) is added last with no further multiply.
        int result = Integer.hashCode(count) * 31;
        result = StringHelpers.hashCombine(min, result, 31);
        result = StringHelpers.hashCombine(max, result, 31);
        result = StringHelpers.hashCombine(median, result, 31);
        result = StringHelpers.hashCombine(p90, result, 31);
        return Double.hashCode(average) + result;
    }

    @Override
    public final String toString() {
        // average is appended in Double.toString form, without the two-place rounding
        // BenchmarkResult uses.
        StringBuilder builder = new StringBuilder("PhaseStatistics(count=");
        builder.append(count);
        builder.append(", min=");
        builder.append(min);
        AppendUtils.appendLong(builder, ", max=", max, ", median=");
        builder.append(median);
        AppendUtils.appendLong(builder, ", p90=", p90, ", average=");
        return builder.append(average).append(")").toString();
    }
}
