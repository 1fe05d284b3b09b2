package app.paywall;

import android.app.Activity;

import app.logging.model.PurchasePackage;

/** A purchase the paywall asks for: the package to buy and the activity the store's purchase screen opens over. */
public final class PurchaseRequest {
    public final Activity activity;
    public final PurchasePackage pkg;

    public PurchaseRequest(Activity activity, PurchasePackage pkg) {
        this.activity = activity;
        this.pkg = pkg;
    }
}
