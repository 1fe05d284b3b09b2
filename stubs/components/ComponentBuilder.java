// Stand-in for Firebase's component (AAR-only): the type it provides, its kind, the dependencies it needs and the
// factory that makes it; builder(type) starts one.
package components;

import java.util.Collections;
import java.util.List;

public final class ComponentBuilder {
    public final Class<?> type;
    public final int kind;
    public final List<TypeKey> dependencies;
    public final Object factory;

    public ComponentBuilder(Class<?> type, int kind, List<TypeKey> dependencies, Object factory) {
        this.type = type;
        this.kind = kind;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
    }

    public static binding.BindingBuilder builder(Class<?> type) {
        return new binding.BindingBuilder(type);
    }
}
