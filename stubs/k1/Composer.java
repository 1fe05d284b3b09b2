// Stand-in for Compose runtime's Composer under the further names the code calls it by (k1.Composer, AAR-only):
// the plain calls plus their variants (end/endGroup with a node flag, typed changed calls, key hash and local map).
package k1;

import androidx.compose.runtime.CompositionLocalMap;

public interface Composer extends androidx.compose.runtime.Composer {
    /** The restart scope, as the plain Composer's, typed as the scope class the code sets blocks on. */
    @Override
    o1_2 endRestartGroup();

    /** Ends a group; true also ends the node it made. */
    void end(boolean node);

    default void endGroup(boolean node) {
        end(node);
    }

    default void startGroup(int key) {
        startReplaceGroup(key);
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    /** Whether the body runs for these changed flags. */
    boolean shouldRun(int changed, boolean mustRun);

    default boolean shouldStart(int changed, boolean mustRun) {
        return shouldRun(changed, mustRun);
    }

    default boolean changedLong(long value) {
        return changed(value);
    }

    default boolean changedInt(int value) {
        return changed(value);
    }

    default boolean changedFloat(float value) {
        return changed(value);
    }

    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    default boolean changedValue(Object value) {
        return changed(value);
    }

    default long getCompoundKeyHash() {
        return getCompositeKeyHashCode();
    }

    default long getCompositeKeyHash() {
        return getCompositeKeyHashCode();
    }

    default long getCompoundKey() {
        return getCompositeKeyHashCode();
    }

    default CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentLocalsMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap localMap() {
        return getCurrentCompositionLocalMap();
    }

    default void reuseNode() {
        useNode();
    }

    default void skipGroup() {
        skipToGroupEnd();
    }

    /** shouldExecute with its arguments in the other order: the changed bit first. */
    default boolean shouldExecute(int changed, boolean mustRun) {
        return shouldRun(changed, mustRun);
    }

    default CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }
}
