/*
 * ViewModel factory that captures the six values PaywallController's constructor takes and passes
 * them on each time the Android ViewModelProvider asks for a model.
 */
package app.offers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.billing2.ServiceHelper;
import kotlin.jvm.functions.Function1;
import paywalloptions.PaywallOptions;
import app.ui4.ComposeLocalContext;

public final class PaywallViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ServiceHelper repo;
    public final PaywallOptions settings;
    public final ComposeLocalContext lifecycle;
    public final boolean isDebug;
    public final Function1 callback;
    public final boolean isPro;

    public PaywallViewModelFactory(
            ServiceHelper repo,
            PaywallOptions settings,
            ComposeLocalContext lifecycle,
            boolean isDebug,
            Function1 callback,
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
        // modelClass is not checked: whatever class is requested, the result is a new
        // PaywallController built from the same captured repo, settings, lifecycle, flags and
        // callback.
        return new PaywallController(this.repo, this.settings, this.lifecycle, this.isDebug, this.callback, this.isPro);
    }
}
