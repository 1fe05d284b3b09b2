package text;

/**
 * The weight of an offer's text or image style.
 */
public interface FontWeight {
}
