package callbacks;

/**
 * Gets one result value; offering fetches also report through onReceived or onError (nothing by default). A
 * callback that only takes those gets offerings and purchase errors handed to them by the default invoke.
 */
public interface ResultCallback {
    default void invoke(Object value) {
        if (value instanceof purchases.OfferingsData) {
            onReceived((purchases.OfferingsData) value);
        } else if (value instanceof app.logging.model.PurchaseError) {
            onError((app.logging.model.PurchaseError) value);
        }
    }

    default void onReceived(purchases.OfferingsData offerings) {
    }

    default void onError(app.logging.model.PurchaseError error) {
    }
}
