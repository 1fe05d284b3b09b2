/*
 * Immutable summary of a product offer that is both a sized component and an OfferDescriptor.
 * identifier, title, kind, size and tags must be non-null, and the constructor throws
 * NullPointerException before assigning anything if one is missing. price, the icons, layout and
 * the purchase metadata may be null and are stored as given; storeType returns badgeInfo,
 * purchasePackage returns expiry and purchaseInfo returns reviews.
 */
package app.checkout;

import state.PaddingSpec;

import java.util.List;

import content.ResultInput;

import components.ProductKind;

import sizing.ItemLayout;

import app.logging.model.PurchasePackage;
import app.paywall3.StoreType;
import app.util5.PurchaseInfo;

import descriptors.OfferDescriptor;

public final class ProductOfferSummary implements OfferWithSize, OfferDescriptor {
    /**
     * A plain String identifier, unlike ProductOfferDetails, which holds a ProductId.
     */
    public final String identifier;
    public final String title;
    public final ProductKind kind;
    public final boolean featured;
    public final ItemLayout size;
    /** A product offer has no child components. */
    public final java.util.List components = java.util.Collections.emptyList();
    public final ResultInput price;
    public final PaddingSpec startIcon;
    public final PaddingSpec endIcon;
    public final TlvKey layout;
    public final PurchasePackage expiry;
    public final PurchaseInfo reviews;
    public final Integer count;
    public final StoreType badgeInfo;
    /**
     * Raw List, required non-null, stored as the reference passed in.
     */
    public final List tags;

    public ProductOfferSummary(String identifier, String title, ProductKind kind, boolean featured, ItemLayout size, ResultInput price, PaddingSpec startIcon, PaddingSpec endIcon, TlvKey layout, PurchasePackage expiry, PurchaseInfo reviews, Integer count, StoreType badgeInfo, List tags) {
        // Only these five references are checked, so an offer with a null price or null icons
        // still constructs.
        if (identifier == null || title == null || kind == null || size == null || tags == null) {
            throw new NullPointerException();
        }
        this.identifier = identifier;
        this.title = title;
        this.kind = kind;
        this.featured = featured;
        this.size = size;
        this.price = price;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.layout = layout;
        this.expiry = expiry;
        this.reviews = reviews;
        this.count = count;
        this.badgeInfo = badgeInfo;
        this.tags = tags;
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

    /**
     * Returns the caller-supplied size, unlike ProductOfferImpl, whose size is always
     * wrap-content.
     */
    @Override
    public ItemLayout getSize() {
        return this.size;
    }
}
