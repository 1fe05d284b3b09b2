package app.range;

/**
 * A range of ints from first to last, both included, stepping by step (a year range for the
 * date picker, for example 1900..2100 by 1).
 */
public final class RangeEntry {
    public final int first;
    public final int last;
    public final int step;

    public RangeEntry(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /** Whether value lies in the range and on one of its steps. */
    public final boolean contains(int value) {
        if (step > 0 ? value < first || value > last : value > first || value < last) {
            return false;
        }
        return (value - first) % step == 0;
    }
}
