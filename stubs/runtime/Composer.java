// Stand-in for Compose runtime's Composer under the name runtime.Composer (AAR-only): the same calls as k1.Composer.
package runtime;

public interface Composer extends k1.Composer {
    /** Ends a replaceable group; true also ends the node it made. */
    default void endReplaceableGroup(boolean node) {
        end(node);
    }

    /** Runs block on the node being composed, with value. */
    default void apply(Object value, kotlin.jvm.functions.Function2 block) {
        Object node = ((k1.g0_2) this).r();
        if (node != null) {
            block.invoke(node, value);
        }
    }
}
