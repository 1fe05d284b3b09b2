/*
 * StoreType subclass that callers reach through one shared static instance.
 */
package app.paywall3;

public final class OutlinedVariant extends StoreType {
    public static final OutlinedVariant instance = new OutlinedVariant();
}
