// Stand-in for Compose runtime's Composer under the name app.composition.UiComposer (AAR-only): the calls of
// k1.Composer, with skipping also called as a function.
package app.composition;

public interface UiComposer extends k1.Composer {
    default boolean skipping() {
        return getSkipping();
    }
}
