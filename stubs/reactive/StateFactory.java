// Stand-in for Compose runtime's state factories under the name reactive.StateFactory (AAR-only): mutableOf a mutable
// state, computedOf a derived state.
package reactive;

import kotlin.jvm.functions.Function0;

public final class StateFactory {
    private StateFactory() {
    }

    public static ScrollPosition mutableOf(Object value) {
        return new ScrollPosition(value);
    }

    public static ComputedValue computedOf(Function0<?> calculation) {
        return new ComputedValue(calculation);
    }
}
