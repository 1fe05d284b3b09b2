package products;

/**
 * Identifies the product an offer component is for.
 */
public interface ProductId {
}
