// Stand-in for Compose runtime's node and state calls under the name runtime.ComposeRuntime (AAR-only): each is the
// k1.p_2 call of the same meaning.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** Sets a property of the current node when the composer inserts it or the value differs. */
    public static void setNodeValue(Function2 setter, Object value, k1.Composer composer) {
        k1.p_2.D(setter, value, (k1.g0_2) composer);
    }

    /** Applies an update with no value to the current node. */
    public static void applyNodeBlock(Object block, k1.Composer composer) {
        k1.p_2.z(block, (k1.g0_2) composer);
    }

    public static int updateChangedFlags(int flags) {
        return k1.p_2.F(flags);
    }

    /** A new mutable state holding value. */
    public static k1.h1_2 stateOf(Object value) {
        return k1.p_2.x(value);
    }
}
