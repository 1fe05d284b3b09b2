/*
 * Marker interface with no methods, implemented here by ProductOffer and UrlOffer.
 */
package app.offers;

public interface OfferSource {
}
