package app.purchase;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.w0_2;

import app.coroutine.MultiStepCoroutine;

import app.purchases.WidgetSelector;

import app.restore.VirtualCurrencyLoading;

import v50.a1_2;
import v50.i1_2;
import v50.u0_2;
import v50.v0_2;

public final class PurchaseViewModel extends d1_2 {
    public PurchaseViewModel(final WidgetSelector repository) {
        super();
        // Keep this assignment before the block is built: the block receives this view model, so
        // the fields it may read are already set.
        this.repository = repository;

        // Expose the flow as shared state in this view model's scope
        final MultiStepCoroutine block = new MultiStepCoroutine(12, this, null);
        this.state = a1_2.v(
                new v0_2(block),
                w0_2.h(this),
                new i1_2(5000L, Long.MAX_VALUE),
                VirtualCurrencyLoading.INSTANCE);
    }

    public final WidgetSelector repository;
    public final u0_2 state;
}
