// Stand-in for Compose runtime's Updater under the name app.composition.NodeUpdater (AAR-only): sets a value on the node being composed, or
// runs a no-value update, as runtime.ComposerKt does.
package app.composition;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void update(kotlin.jvm.functions.Function2 setter, Object value, k1.Composer composer) {
        runtime.ComposerKt.set(setter, value, composer);
    }

    public static void init(Object update, k1.Composer composer) {
        runtime.ComposerKt.init(update, composer);
    }
}
