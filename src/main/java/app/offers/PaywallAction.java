/*
 * Marker interface with no methods; Disabled is one implementation.
 */
package app.offers;

public interface PaywallAction {
}
