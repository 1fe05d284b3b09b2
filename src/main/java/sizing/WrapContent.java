package sizing;

/**
 * A dimension that wraps its content, up to max when one is given (null: no limit).
 */
public final class WrapContent implements SizeSpec {
    public final Integer max;

    public WrapContent(Integer max) {
        this.max = max;
    }
}
