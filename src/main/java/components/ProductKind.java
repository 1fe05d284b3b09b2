package components;

/**
 * The kind of product a summary describes.
 */
public interface ProductKind {
}
