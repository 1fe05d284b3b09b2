// Stand-in for Compose runtime's node updates under the name k1.ComposeUpdates (AAR-only): the composer's current
// composite key hash, and a node property set as k1.p_2.D sets it.
package k1;

public final class ComposeUpdates {
    private ComposeUpdates() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Object value, Composer composer) {
        p_2.D(setter, value, (g0_2) composer);
    }
}
