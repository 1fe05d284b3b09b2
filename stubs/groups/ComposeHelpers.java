// Stand-in for Compose runtime's node helpers under the name groups.ComposeHelpers (AAR-only): the same as
// app.composehelpers.ComposeHelpers.
package groups;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateKeyHash(int keyHash, k1.Composer composer, kotlin.jvm.functions.Function2 setKey, k1.Composer nodeComposer,
            Object applyBlock) {
        app.composehelpers.ComposeHelpers.applyKeyHash(keyHash, composer, setKey, nodeComposer, applyBlock);
    }

    public static void endGroups(k1.Composer composer, boolean first, boolean second, boolean third) {
        app.composehelpers.ComposeHelpers.endNodes(composer, first, second, third);
    }
}
