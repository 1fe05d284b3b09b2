// Stand-in for Compose UI's ModifierNodeElement (AAR-only): one link of a modifier chain, named for what it asks of the
// layout (padding, size, ...) with its values.
package androidx.compose.ui.node;

import java.util.Arrays;
import java.util.List;

public class ModifierNodeElement implements a2.q, androidx.compose.ui.Modifier.Element {
    public final String name;
    public final List<Object> values;

    public ModifierNodeElement(String name, Object... values) {
        this.name = name;
        this.values = Arrays.asList(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierNodeElement && name.equals(((ModifierNodeElement) other).name)
                && values.equals(((ModifierNodeElement) other).values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return name + values;
    }
}
