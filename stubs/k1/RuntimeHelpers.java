// Stand-in for Compose runtime's node Updater calls and state factory under the name k1.RuntimeHelpers (AAR-only): set
// sets a property of the current node (as k1.p_2.D), initNode applies an update with no value (as k1.p_2.z),
// mutableStateOf makes a mutable state (as k1.p_2.x).
package k1;

import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void set(Function2 setter, Object value, Object composer) {
        p_2.D(setter, value, (g0_2) composer);
    }

    public static void initNode(Object update, Object composer) {
        p_2.z(update, (g0_2) composer);
    }

    public static h1_2 mutableStateOf(Object value) {
        return p_2.x(value);
    }
}
