/*
 * Creates PurchaseViewModel instances that all share the repository given to the factory.
 */
package app.purchase;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;

import app.purchases.WidgetSelector;

public final class PurchaseViewModelFactory extends g1_2 {

    public final WidgetSelector repository;

    public PurchaseViewModelFactory(WidgetSelector repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final d1_2 a(Class modelClass) {
        // The requested class is not checked, so every call returns a new PurchaseViewModel.
        return new PurchaseViewModel(this.repository);
    }
}
