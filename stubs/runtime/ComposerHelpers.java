// Stand-in for Compose runtime's helper calls under the name runtime.ComposerHelpers (AAR-only): changed-flag update,
// node property updates and the composite key hash, as k1.p_2 does them.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** The changed flags a composable hands on when it runs itself again: the same flags here. */
    public static int updateChangedFlags(int flags) {
        return k1.p_2.F(flags);
    }

    /** Sets a property of the current node, when the composer first inserts it or the value differs. */
    public static void setNodeProperty(Function2 setter, Object value, k1.Composer composer) {
        k1.p_2.D(setter, value, (k1.g0_2) composer);
    }

    /** Applies an update to the current node with no value. */
    public static void applyUpdate(Object update, k1.Composer composer) {
        k1.p_2.z(update, (k1.g0_2) composer);
    }

    /** Sets the node's composite key hash when it is new or the hash differs. */
    public static void applyKeyHash(int keyHash, k1.Composer composer, int sameKeyHash, Function2 setter) {
        setNodeProperty(setter, keyHash, composer);
    }
}
