// Stand-in for Compose runtime's persistent composition-local map (obfuscated name u1.h_2, AAR-only): the values
// providers gave, each map layered on its parent; a local nobody provided gives its default.
package u1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;

import java.util.HashMap;
import java.util.Map;

public final class h_2 implements CompositionLocalMap {
    public static final h_2 a = new h_2(null);

    private final h_2 parent;
    private final Map<CompositionLocal<?>, Object> values = new HashMap<>();

    private h_2(h_2 parent) {
        this.parent = parent;
    }

    /** A map holding these values on top of this one. */
    public h_2 b(ProvidedValue<?>... provided) {
        h_2 map = new h_2(this);
        for (ProvidedValue<?> value : provided) {
            map.values.put(value.local, value.value);
        }
        return map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CompositionLocal<T> local) {
        for (h_2 map = this; map != null; map = map.parent) {
            if (map.values.containsKey(local)) {
                return (T) map.values.get(local);
            }
        }
        return local.defaultValue();
    }
}
