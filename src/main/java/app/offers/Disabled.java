/*
 * Stateless PaywallAction marker, shared through its single INSTANCE field.
 */
package app.offers;

public final class Disabled implements PaywallAction {
    public static final Disabled INSTANCE = new Disabled();
}
