// Stand-in for Compose runtime's composite-key-hash update under the name app.avatar2.NodeHelpers (AAR-only).
package app.avatar2;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateKeyHash(int keyHash, k1.Composer composer, int sameKeyHash, kotlin.jvm.functions.Function2 setter) {
        runtime.ComposerHelpers.applyKeyHash(keyHash, composer, sameKeyHash, setter);
    }
}
