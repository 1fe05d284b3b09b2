// Stand-in for Compose runtime's CompositionLocalMap (AAR-only): the locals provided where a composable runs.
package androidx.compose.runtime;

import java.util.HashMap;
import java.util.Map;

public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(null);

    private final CompositionLocalMap parent;
    private final Map<CompositionLocal<?>, Object> values = new HashMap<>();

    public CompositionLocalMap(CompositionLocalMap parent) {
        this.parent = parent;
    }

    /** A map holding these values on top of this one. */
    public CompositionLocalMap plus(ProvidedValue<?>... provided) {
        CompositionLocalMap map = new CompositionLocalMap(this);
        for (ProvidedValue<?> value : provided) {
            map.values.put(value.local, value.value);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(CompositionLocal<T> local) {
        for (CompositionLocalMap map = this; map != null; map = map.parent) {
            if (map.values.containsKey(local)) {
                return (T) map.values.get(local);
            }
        }
        return local.defaultValue();
    }
}
