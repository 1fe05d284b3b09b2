package sizing;

/**
 * How one dimension of a component is sized: fixed, wrapping its content or filling its parent.
 */
public interface SizeSpec {
}
