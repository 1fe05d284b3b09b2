// Stand-in for Compose runtime's Updater under the name runtime.NodeUpdates (AAR-only): sets a value on the node being composed, or
// runs a no-value update, as runtime.ComposerKt does.
package runtime;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Object value, k1.Composer composer) {
        runtime.ComposerKt.set(setter, value, composer);
    }

    public static void runBlock(Object update, k1.Composer composer) {
        runtime.ComposerKt.init(update, composer);
    }
}
