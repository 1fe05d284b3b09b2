// Stand-in for Compose's inlined layout-node steps under the name app.composehelpers.ComposeHelpers (AAR-only):
// applyKeyHash sets the node's key hash (as runtime.ComposerKt.set); endNodes ends three groups, each with its node flag.
package app.composehelpers;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int keyHash, k1.Composer composer, kotlin.jvm.functions.Function2 setKey,
            k1.Composer nodeComposer, Object applyBlock) {
        runtime.ComposerKt.set(setKey, keyHash, nodeComposer);
    }

    public static void endNodes(k1.Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}
