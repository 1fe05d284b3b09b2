/*
 * OfferSource that holds only a URL string set at construction.
 */
package app.offers;

public final class UrlOffer implements OfferSource {
    public final String url;

    public UrlOffer(String url) {
        this.url = url;
    }
}
