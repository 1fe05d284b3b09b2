package app.layout;

/**
 * Where and how an offer's icon is laid out.
 */
public interface IconLayout {
}
