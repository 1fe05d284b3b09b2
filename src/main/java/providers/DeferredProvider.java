package providers;

import suppliers.DeferredHandler;
import suppliers.ValueProvider;

/**
 * A provider given later: delegate stays NOT_PROVIDED until provide runs; handler is told about
 * the provider once it arrives.
 */
public class DeferredProvider implements ValueProvider {
    public static final ValueProvider NOT_PROVIDED = () -> null;

    public volatile ValueProvider delegate = NOT_PROVIDED;
    public DeferredHandler handler;

    public DeferredProvider(DeferredHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
