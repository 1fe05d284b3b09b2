package sizing;

/**
 * A dimension that wraps its content, at least min and up to max when they are given (null: no limit).
 */
public final class WrapContent implements SizeSpec {
    public final Integer min;
    public final Integer max;

    public WrapContent(Integer max) {
        this(null, max);
    }

    public WrapContent(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }
}
