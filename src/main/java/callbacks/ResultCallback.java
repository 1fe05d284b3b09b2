package callbacks;

/** Gets one result value; offering fetches also report through onReceived or onError (nothing by default). */
public interface ResultCallback {
    void invoke(Object value);

    default void onReceived(purchases.OfferingsData offerings) {
    }

    default void onError(app.logging.model.PurchaseError error) {
    }
}
