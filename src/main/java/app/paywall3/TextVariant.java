/*
 * StoreType subclass that callers reach through a single shared static instance.
 */
package app.paywall3;

public final class TextVariant extends StoreType {
    public static final TextVariant instance = new TextVariant();
}
