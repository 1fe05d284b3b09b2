// Stand-in for ConstraintLayout compose's state registry (registry.ComponentRegistry, AAR-only): the widget states by
// id; find gives one (null when none).
package registry;

import java.util.HashMap;
import java.util.Map;

import widgets.WidgetState;

public class ComponentRegistry {
    public final Map<String, WidgetState> states = new HashMap<>();

    public WidgetState find(String id) {
        return states.get(id);
    }
}
