/*
 * Stateless PaywallBaseState marker, shared through its single INSTANCE field.
 */
package app.offers;

public final class Idle implements PaywallBaseState {
    public static final Idle INSTANCE = new Idle();
}
