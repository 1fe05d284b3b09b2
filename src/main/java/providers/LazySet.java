package providers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import suppliers.ValueProvider;

/**
 * A set filled from providers. Until resolved, values is null and providers wait in
 * pendingProviders; afterwards a provider's value is added at once.
 */
public class LazySet {
    public Set<Object> values;
    public final List<ValueProvider> pendingProviders = new ArrayList<>();

    public synchronized void resolve() {
        if (values != null) {
            return;
        }
        values = new HashSet<>();
        for (ValueProvider provider : pendingProviders) {
            values.add(provider.get());
        }
        pendingProviders.clear();
    }
}
