// Stand-in for Compose runtime's mutableStateOf under the name runtime.StateFunctions (AAR-only): a state holding the
// value, equal values being no change.
package runtime;

public final class StateFunctions {
    private StateFunctions() {
    }

    public static ScrollPosition mutableStateOf(Object value) {
        return new ScrollPosition(value, null);
    }
}
