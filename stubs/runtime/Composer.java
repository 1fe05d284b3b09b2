// Stand-in for Compose runtime's Composer under the name runtime.Composer (AAR-only): the same calls as k1.Composer,
// and k1.g0_2's under their short names.
package runtime;

public interface Composer extends k1.Composer {
    /** True while the composer writes its slots and nodes for the first time. */
    boolean getInserting();

    /** Ends a replaceable group; true also ends the node it made. */
    default void endReplaceableGroup(boolean node) {
        end(node);
    }

    /** The slot's remembered value, as rememberedValue. */
    default Object nextSlot() {
        return rememberedValue();
    }

    /** The context compositions made inside this one run in: its composition locals. */
    default app.composable.CompositionContext currentContext() {
        return currentLocals();
    }

    /** Ends the node started with startNode; the node flag is the k1 end's (true: the node ends too). */
    default void endNode(boolean node) {
        endNode();
    }

    /** Ends a replace group; true also ends the node it made. */
    default void endReplaceGroup(boolean node) {
        end(node);
    }

    /** Runs block on the node being composed, with value. */
    default void apply(Object value, kotlin.jvm.functions.Function2 block) {
        Object node = ((k1.g0_2) this).r();
        if (node != null) {
            block.invoke(node, value);
        }
    }

    // The k1.g0_2 calls under their short names, for code that holds the composer as this type.
    default k1.g0_2 d0(int key) {
        return ((k1.g0_2) this).d0(key);
    }

    default void b0(int key) {
        ((k1.g0_2) this).b0(key);
    }

    default void p(boolean node) {
        ((k1.g0_2) this).p(node);
    }

    default k1.o1_2 t() {
        return ((k1.g0_2) this).t();
    }

    default boolean E() {
        return ((k1.g0_2) this).E();
    }

    default void V() {
        ((k1.g0_2) this).V();
    }

    default Object P() {
        return ((k1.g0_2) this).P();
    }

    default void l0(Object value) {
        ((k1.g0_2) this).l0(value);
    }

    default boolean f(Object value) {
        return ((k1.g0_2) this).f(value);
    }

    default boolean h(Object value) {
        return ((k1.g0_2) this).h(value);
    }

    default boolean g(boolean value) {
        return ((k1.g0_2) this).g(value);
    }

    default Object j(androidx.compose.runtime.CompositionLocal local) {
        return ((k1.g0_2) this).j(local);
    }

    default u1.h_2 l() {
        return ((k1.g0_2) this).l();
    }

    default void f0() {
        ((k1.g0_2) this).f0();
    }

    default void k(kotlin.jvm.functions.Function0 factory) {
        ((k1.g0_2) this).k(factory);
    }

    default void o0() {
        ((k1.g0_2) this).o0();
    }
}
