/*
 * Holds a repository and publishes a StateFlow whose upstream flow runs a MultiStepCoroutine
 * created with index 12 and this view model.
 */
package app.purchase;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.w0_2;

import app.coroutine.MultiStepCoroutine;

import app.purchases.WidgetSelector;

import app.restore.VirtualCurrencyLoading;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PurchaseViewModel extends d1_2 {
    public PurchaseViewModel(final WidgetSelector repository) {
        super();
        this.repository = repository;

        // Expose the flow as shared state in this view model's scope
        final MultiStepCoroutine block = new MultiStepCoroutine(12, this);
        // stateIn keeps the upstream running for 5000 ms after the last collector leaves and never
        // expires the replayed value. Collectors see VirtualCurrencyLoading.instance until the
        // first emission.
        this.state = FlowKt.stateIn(
                FlowKt.flow((kotlin.jvm.functions.Function2) block),
                w0_2.h(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                VirtualCurrencyLoading.instance);
    }

    public final WidgetSelector repository;
    public final StateFlow state;
}
