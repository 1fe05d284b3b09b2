package app.paywall3;

/**
 * A single shared instance that adds no state to StoreType.
 */
public final class TonalVariant extends StoreType {
    public static final TonalVariant instance = new TonalVariant();
}
