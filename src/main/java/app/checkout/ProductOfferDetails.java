/*
 * Immutable product offer record carrying display content, layout, purchase metadata and tags,
 * exposed both as a sized component through getSize and as an OfferDescriptor. The constructor
 * checks its required references first and assigns nothing if any is null. The descriptor
 * accessors return stored fields directly: storeType reads badgeInfo, purchasePackage reads
 * expiry, purchaseInfo reads reviews, and count reads count.
 */
package app.checkout;

import state.PaddingSpec;

import java.util.Date;
import java.util.List;

import content.Badge;
import content.ResultInput;

import products.ProductId;

import components.Extras;

import descriptors.OfferDescriptor;

import sizing.ItemLayout;

import app.layout.IconLayout;
import app.logging.model.PurchasePackage;
import app.paywall3.StoreType;
import app.util5.PurchaseInfo;

import brush.RatingStyle;

import text.FontWeight;

public final class ProductOfferDetails implements OfferWithSize, OfferDescriptor {
    public final ProductId identifier;
    public final ResultInput title;
    /**
     * A primitive int, so a price is always present; no range check is made on it.
     */
    public final int priceCents;
    public final FontWeight image;
    public final Badge badge;
    public final RatingStyle rating;
    public final IconLayout icon;
    public final ResultInput subtitle;
    public final boolean featured;
    public final ItemLayout size;
    public final PaddingSpec startIcon;
    public final PaddingSpec endIcon;
    public final PurchasePackage expiry;
    public final PurchaseInfo reviews;
    /**
     * Boxed and unchecked, so count() may return null.
     */
    public final Integer count;
    public final StoreType badgeInfo;
    public final Date createdAt;
    public final Extras extras;
    public final ProductId altIdentifier;
    /**
     * Raw List, required non-null, stored as the same reference passed in with no copy.
     */
    public final List tags;
    public final String url;
    /** A product offer has no child components. */
    public final List components = java.util.Collections.emptyList();

    /**
     * Arguments are positional, and several share a type (two ResultInput, two PaddingSpec, two
     * ProductId), so swapping them compiles without error.
     */
    public ProductOfferDetails(ProductId identifier, ResultInput title, int priceCents, FontWeight image, Badge badge, RatingStyle rating, IconLayout icon, ResultInput subtitle, boolean featured, ItemLayout size, PaddingSpec startIcon, PaddingSpec endIcon, PurchasePackage expiry, PurchaseInfo reviews, Integer count, StoreType badgeInfo, Date createdAt, Extras extras, ProductId altIdentifier, List tags, String url) {
        // title, size, extras, altIdentifier and tags are checked in one condition, so a single
        // null throws before any field is set; identifier, the icons and url may be null.
        if (title != null && size != null && extras != null && altIdentifier != null && tags != null) {
            this.identifier = identifier;
            this.title = title;
            this.priceCents = priceCents;
            this.image = image;
            this.badge = badge;
            this.rating = rating;
            this.icon = icon;
            this.subtitle = subtitle;
            this.featured = featured;
            this.size = size;
            this.startIcon = startIcon;
            this.endIcon = endIcon;
            this.expiry = expiry;
            this.reviews = reviews;
            this.count = count;
            this.badgeInfo = badgeInfo;
            this.createdAt = createdAt;
            this.extras = extras;
            this.altIdentifier = altIdentifier;
            this.tags = tags;
            this.url = url;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public StoreType storeType() {
        return this.badgeInfo;
    }

    @Override
    public PurchasePackage purchasePackage() {
        return this.expiry;
    }

    @Override
    public Integer count() {
        return this.count;
    }

    @Override
    public PurchaseInfo purchaseInfo() {
        return this.reviews;
    }

    @Override
    public ItemLayout getSize() {
        return this.size;
    }
}
