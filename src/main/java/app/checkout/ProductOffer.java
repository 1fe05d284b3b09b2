/*
 * Subinterface of OfferWithSize that adds no methods of its own.
 */
package app.checkout;

public interface ProductOffer extends OfferWithSize {
}
