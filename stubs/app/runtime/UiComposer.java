// Stand-in for Compose runtime's Composer under the name app.runtime.UiComposer (AAR-only): the same calls as
// k1.Composer.
package app.runtime;

public interface UiComposer extends k1.Composer {
}
