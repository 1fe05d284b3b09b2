/*
 * StoreType subclass with two separate shared instances, standard and compact.
 */
package app.paywall3;

public final class FilledVariant extends StoreType {
    public static final FilledVariant standard = new FilledVariant();
    public static final FilledVariant compact = new FilledVariant();
}
