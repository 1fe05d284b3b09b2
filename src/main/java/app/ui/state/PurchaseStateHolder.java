/*
 * Holds the state of a purchase screen: the purchase state, two actions, palette and bounds
 * wrapped as mutable state, and computed values. Each computed value is built from a
 * ConfigSelector given this holder and a selector number. Because each selector receives the
 * holder itself, it can reach the fields set in this constructor.
 */
package app.ui.state;

import reactive.ComputedValue;
import reactive.ScrollPosition;
import reactive.StateFactory;

import purchases.PurchaseState;

import layout.Bounds;

import actions.Action;

import colors.Palette;

import products.ProductInfo;

public final class PurchaseStateHolder {
    public final PurchaseState purchaseState;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final ScrollPosition primaryConfig;
    public final ScrollPosition secondaryConfig;
    public final ComputedValue offeringsCache;
    public final ComputedValue customerInfoCache;
    public final ComputedValue configNine;
    public final ProductInfo productInfo;
    public final ComputedValue configZero;
    public final ComputedValue configFour;
    public final ComputedValue configTwo;
    public final ComputedValue configSeven;
    public final ComputedValue configOne;
    public final ComputedValue attributesCache;

    public PurchaseStateHolder(Palette palette, Bounds bounds, PurchaseState purchaseState, Action primaryAction, Action secondaryAction) {
        // getClass() throws NullPointerException on null, so a missing purchase state or action
        // fails before any field is set; palette and bounds are not checked and may be null.
        purchaseState.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        this.purchaseState = purchaseState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.primaryConfig = StateFactory.mutableOf(palette);
        this.secondaryConfig = StateFactory.mutableOf(bounds);
        // Selector numbers 0 through 9 are each used once; only selector 8 is built without being
        // stored in a field.
        this.offeringsCache = StateFactory.computedOf(new ConfigSelector(this, 3));
        this.customerInfoCache = StateFactory.computedOf(new ConfigSelector(this, 5));
        this.configNine = StateFactory.computedOf(new ConfigSelector(this, 9));
        // Read once here, so this field keeps the product info the purchase state held at
        // construction.
        this.productInfo = purchaseState.productInfo;
        // created but not kept
        StateFactory.computedOf(new ConfigSelector(this, 8));
        this.configZero = StateFactory.computedOf(new ConfigSelector(this, 0));
        this.configFour = StateFactory.computedOf(new ConfigSelector(this, 4));
        this.configTwo = StateFactory.computedOf(new ConfigSelector(this, 2));
        this.configSeven = StateFactory.computedOf(new ConfigSelector(this, 7));
        this.configOne = StateFactory.computedOf(new ConfigSelector(this, 1));
        this.attributesCache = StateFactory.computedOf(new ConfigSelector(this, 6));
    }
}
