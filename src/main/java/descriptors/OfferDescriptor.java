package descriptors;

import app.logging.model.PurchasePackage;
import app.paywall3.StoreType;
import app.util5.PurchaseInfo;

/**
 * What every offer component tells about the offer it shows: its button variant, package,
 * resolved option and count.
 */
public interface OfferDescriptor {
    StoreType storeType();

    PurchasePackage purchasePackage();

    Integer count();

    PurchaseInfo purchaseInfo();
}
