// Stand-in for Compose UI's ProgressBarRangeInfo under the name semantics.RangeValue (AAR-only): a current value in a
// range.
package semantics;

import ranges.FloatRange;

public final class RangeValue {
    public final float current;
    public final FloatRange range;

    public RangeValue(float current, FloatRange range) {
        this.current = current;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RangeValue && ((RangeValue) other).current == current && ((RangeValue) other).range.equals(range);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(current) * 31 + range.hashCode();
    }
}
