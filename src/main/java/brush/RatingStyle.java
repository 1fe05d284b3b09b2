package brush;

/**
 * How an offer's rating is drawn.
 */
public interface RatingStyle {
}
