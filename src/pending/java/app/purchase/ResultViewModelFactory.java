package app.purchase;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;

import app.purchases.WidgetSelector;

import app.ui4.ComposeLocalContext;

import support.EventListener;

/**
 * Factory for {@link CustomerCenterViewModel}.
 */
public final class ResultViewModelFactory extends g1_2 {

    public final WidgetSelector repository;

    public final ComposeLocalContext dataSource;

    /** Flag passed on to the view model. */
    public final boolean isEnabled;

    public final EventListener scope;

    /**
     * Constructs the factory with the view model's dependencies.
     */
    public ResultViewModelFactory(
            WidgetSelector repository,
            ComposeLocalContext dataSource,
            boolean isEnabled,
            EventListener scope) {
        super();
        this.repository = repository;
        this.dataSource = dataSource;
        this.isEnabled = isEnabled;
        this.scope = scope;
    }

    /**
     * Creates a {@link CustomerCenterViewModel} instance.
     */
    @Override
    public final d1_2 a(Class modelClass) {
        // modelClass is ignored: every call returns a new CustomerCenterViewModel, and all of them
        // share the same four dependency instances.
        return new CustomerCenterViewModel(
                this.repository,
                this.dataSource,
                this.isEnabled,
                this.scope
        );
    }

}
