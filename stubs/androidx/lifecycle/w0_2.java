// Stand-in for AndroidX Lifecycle's saved-state support and viewModelScope (AAR-only): one holder of saved state handles
// per owner; h the scope of a view model's coroutines.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class w0_2 {
    private static final Map<j1_2, Map<String, Object>> handles = new WeakHashMap<>();

    private w0_2() {
    }

    /** The owner's saved state handles by key, made on first use. */
    public static synchronized Map<String, Object> g(j1_2 owner) {
        return handles.computeIfAbsent(owner, o -> new LinkedHashMap<>());
    }

    public static kotlinx.coroutines.CoroutineScope h(d1_2 viewModel) {
        return viewModel.scope();
    }

    /**
     * Ties a view model's saved state handles to the registry and lifecycle of its owner; the stand-in keeps handles
     * per owner (g) and has no registry to attach to, so nothing more is done.
     */
    public static void a(d1_2 viewModel, Object savedStateRegistry, Object lifecycle) {
    }
}
