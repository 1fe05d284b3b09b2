// Stand-in for Compose UI's SemanticsConfiguration (AAR-only): the semantics properties set on one node.
package androidx.compose.ui.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfiguration implements semantics.LayoutScope {
    private final Map<SemanticsPropertyKey<?>, Object> values = new LinkedHashMap<>();

    @Override
    public void a(SemanticsPropertyKey key, Object value) {
        values.put(key, value);
    }

    /** Whether the property is set. */
    public boolean c(SemanticsPropertyKey key) {
        return values.containsKey(key);
    }

    /** The property's value, or null when it is not set. */
    public Object g(SemanticsPropertyKey key) {
        return values.get(key);
    }
}
