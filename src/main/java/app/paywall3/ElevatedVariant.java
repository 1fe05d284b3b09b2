/*
 * StoreType subclass that callers reach through one shared static instance.
 */
package app.paywall3;

public final class ElevatedVariant extends StoreType {
    public static final ElevatedVariant instance = new ElevatedVariant();
}
