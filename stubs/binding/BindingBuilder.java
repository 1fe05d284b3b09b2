// Stand-in for Firebase's component builder (AAR-only): collects a component's kind, dependencies and factory.
package binding;

import components.ComponentBuilder;
import components.TypeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * add rejects a dependency only on this one type; Firebase checks every provided interface.
 */
public final class BindingBuilder {
    public final Class<?> type;
    public int kind;
    public Object factory;
    private final List<TypeKey> dependencies = new ArrayList<>();

    public BindingBuilder(Class<?> type) {
        this.type = type;
    }

    public BindingBuilder add(TypeKey dependency) {
        if (dependency.type == type) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        return this;
    }

    public ComponentBuilder build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new ComponentBuilder(type, kind, dependencies, factory);
    }
}
