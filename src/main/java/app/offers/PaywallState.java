/*
 * Marker subtype of PaywallBaseState that declares no methods of its own.
 */
package app.offers;

public interface PaywallState extends PaywallBaseState {
}
