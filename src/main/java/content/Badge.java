package content;

/**
 * A badge shown on a product offer, such as a discount label.
 */
public interface Badge {
}
