// Stand-in for Compose runtime's compound key hash update of a new node (AAR-only): sets the hash through the
// node's setter, then runs the node's key hash block.
package keys;

import kotlin.jvm.functions.Function2;

public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int keyHash, k1.Composer composer, Function2 setter, k1.Composer applier, Object block) {
        runtime.ComposerKt.setNodeValue(setter, keyHash, composer);
        runtime.ComposerKt.applyCallback(block, applier);
    }
}
