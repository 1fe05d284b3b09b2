// Stand-in for Compose runtime's Composer under the name app.core.Composer (AAR-only): the same calls as k1.Composer.
package app.core;

public interface Composer extends k1.Composer {
    /** Ends a replaceable group; node says whether it closes a node. */
    default void endReplaceableGroup(boolean node) {
        end(node);
    }
}
