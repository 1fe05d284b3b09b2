package app.checkout;

/**
 * The layout key of an offer summary.
 */
public interface TlvKey {
}
