/*
 * Declares the read-only data every purchase item must supply: product id, StoreType status,
 * title, active flag, currency and price.
 */
package app.purchase;

import paywallmodel.Price;

import app.logging.model.StoreType;

/**
 * Abstraction for a purchase item.
 */
public abstract class PurchaseItem {
    public abstract String getProductId();
    public abstract StoreType getStatus();
    public abstract String getTitle();
    public abstract boolean isActive();
    public abstract String getCurrency();
    public abstract Price getPrice();
}
