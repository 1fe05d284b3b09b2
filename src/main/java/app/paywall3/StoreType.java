package app.paywall3;

/**
 * Base of the paywall button variants (filled, tonal, outlined, elevated, text). Each variant is a
 * shared instance.
 */
public abstract class StoreType {
}
