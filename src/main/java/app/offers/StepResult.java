package app.offers;

import java.util.List;

import app.avatar2.StringHelpers;

/**
 * A paywall step that loaded: the store's products it shows. The third PreloadState beside LoadingState and
 * UnavailableState.
 */
public final class StepResult implements PreloadState {
    public final List products;
    public final boolean preloadRequested;

    public StepResult(List products, boolean preloadRequested) {
        this.products = products;
        this.preloadRequested = preloadRequested;
    }

    /**
     * A copy of source: bit 0 of mask keeps its products (else products is taken), bit 3 keeps its preload flag
     * (else the copy asks for preload, as withPreloadRequested's mask 23 does).
     */
    public static StepResult copy(StepResult source, List products, int mask) {
        return new StepResult((mask & 1) != 0 ? source.products : products, (mask & 8) != 0 ? source.preloadRequested : true);
    }

    @Override
    public final boolean isPreloadRequested() {
        return this.preloadRequested;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StepResult)) {
            return false;
        }
        StepResult other = (StepResult) o;
        return this.preloadRequested == other.preloadRequested && this.products.equals(other.products);
    }

    @Override
    public final int hashCode() {
        return this.products.hashCode() * 31 + Boolean.hashCode(this.preloadRequested);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendBooleanAndChar(new StringBuilder("Loaded(products=").append(products).append(", preloadRequested="), preloadRequested, ')');
    }
}
