package app.offers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.billing2.ServiceHelper;
import app.functions.Action1;
import app.paywall.PaywallSettings;
import app.ui4.ComposeLocalContext;

/**
 * Builds PaywallController from six values fixed at construction, so every controller it creates
 * shares them.
 */
public final class PaywallViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ServiceHelper repo;
    public final PaywallSettings settings;
    public final ComposeLocalContext lifecycle;
    public final boolean isDebug;
    public final Action1 callback;
    public final boolean isPro;

    public PaywallViewModelFactory(
            ServiceHelper repo,
            PaywallSettings settings,
            ComposeLocalContext lifecycle,
            boolean isDebug,
            Action1 callback,
            boolean isPro
    ) {
        super();
        this.repo = repo;
        this.settings = settings;
        this.lifecycle = lifecycle;
        this.isDebug = isDebug;
        this.callback = callback;
        this.isPro = isPro;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new PaywallController(this.repo, this.settings, this.lifecycle, this.isDebug, this.callback, this.isPro);
    }
}
